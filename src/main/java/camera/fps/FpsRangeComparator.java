/*
 * Compares FpsRange values by min and, only when that step yields 0, by max, through one shared
 * stateless INSTANCE.
 */
package camera.fps;

import java.util.Comparator;
import camera.settings.FpsRange;
import xq.j;

public final class FpsRangeComparator implements Comparator {

    public final static FpsRangeComparator INSTANCE = new FpsRangeComparator();

    @Override
    public final int compare(Object any1, Object any2) {
        FpsRange fpsRange1 = (FpsRange) any1;
        FpsRange fpsRange2 = (FpsRange) any2;
        j.e(fpsRange1, "fpsRange1");
        j.e(fpsRange2, "fpsRange2");
        int minSubtract = j.h(fpsRange1.min, fpsRange2.min);
        // Example: 15–30 against 15–60 ties on min, so the result comes from comparing 30 with 60.
        if (minSubtract == 0) {
            return j.h(fpsRange1.max, fpsRange2.max);
        }
        return minSubtract;
    }
}
