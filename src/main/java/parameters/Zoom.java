package parameters;

import java.util.List;

/** The zoom a camera supports; variable zoom lists the ratio of each step in hundredths. */
public abstract class Zoom {
    /** Zoom over steps: {@code ratios} in hundredths (100 is 1x), {@code maxZoom} the index of the largest. */
    public static final class VariableZoom extends Zoom {
        public final int maxZoom;
        public final List<Integer> ratios;

        public VariableZoom(int maxZoom, List<Integer> ratios) {
            this.maxZoom = maxZoom;
            this.ratios = ratios;
        }

        public final int getMaxZoom() {
            return maxZoom;
        }

        public final List<Integer> getRatios() {
            return ratios;
        }
    }
}
