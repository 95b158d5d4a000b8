package measure;

import android.os.SystemClock;

import loading.DataLoader;

import timing.TaskTimeMeasurer;

/**
 * Runs a loader and keeps, under the given name, how long it took.
 */
public class MeasuredRunner extends TaskTimeMeasurer {

    public Object runWithMeasure(String name, DataLoader loader) {
        long start = SystemClock.elapsedRealtime();
        Object result = loader.loadRecommendations();
        record(name, start);
        return result;
    }
}
