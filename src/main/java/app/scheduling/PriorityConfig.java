package app.scheduling;

/**
 * Retry settings of one priority in {@link SchedulerConfig}: the base delay of the first retry and
 * the longest delay allowed, in milliseconds.
 */
public final class PriorityConfig {
    public final long baseDelay;
    public final long maxDelay;

    public PriorityConfig(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PriorityConfig)) {
            return false;
        }
        PriorityConfig that = (PriorityConfig) other;
        return baseDelay == that.baseDelay && maxDelay == that.maxDelay;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(baseDelay) * 1000003 ^ Long.hashCode(maxDelay);
    }

    @Override
    public String toString() {
        return "PriorityConfig{baseDelay=" + baseDelay + ", maxDelay=" + maxDelay + "}";
    }
}
