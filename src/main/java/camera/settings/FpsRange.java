/*
 * Immutable pair of minimum and maximum frames per second, compared and hashed by both values, so
 * it works as a set element or map key.
 */
package camera.settings;

/**
 * Frames per second range.
 */
public final class FpsRange implements CameraParameter {

    /** Minimum fps */
    public final int min;

    /** Maximum fps */
    public final int max;

    /**
     * The fields keep the arguments as given, whatever their order.
     */
    public FpsRange(int minValue, int maxValue) {
        new kotlin.ranges.IntRange(minValue, maxValue);
        this.min = minValue;
        this.max = maxValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FpsRange)) {
            return false;
        }
        FpsRange that = (FpsRange)other;
        if (this.min != that.min) {
            return false;
        }
        if (this.max != that.max) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so FpsRange(15, 30) hashes to 15 * 31 + 30 = 495.
        int result = Integer.hashCode(this.min) * 31;
        return Integer.hashCode(this.max) + result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("FpsRange(min=")
                .append(this.min)
                .append(", max=")
                .append(this.max)
                .append(')')
                .toString();
    }
}
