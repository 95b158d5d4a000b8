/*
 * Computes backoff delays for uploads from a clock and a map from Priority to PriorityConfig, with
 * equality, hashing and text form based on those two fields. calculateDelay grows the delay with
 * the attempt count, never returns less than the time left until nextTime, and caps the result at
 * the priority's maxDelay.
 */
package app.scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;

    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public long calculateDelay(Priority priority, long nextTime, int numAttempts) {
        // k is the time left until nextTime; it is negative when that time has already passed.
        long k = nextTime - clock.getTime();

        // A priority missing from the map gives null here, and the next line then throws
        // NullPointerException.
        PriorityConfig consumerConfig = (PriorityConfig) this.values.get(priority);
        long l = consumerConfig.baseDelay;
        // For base 1000 and 3 attempts: ln 10000 / ln 2000 ≈ 9.21 / 7.60 ≈ 1.21. At attempt 1 the
        // log of 0 is negative infinity, the ratio is −0.0, and max lifts it to 1. A base of 1 or
        // less uses 2 inside the log.
        double scale = Math.max(1, Math.log(10000.0D) / Math.log((
                (l > 1L) ? l : 2L) * (numAttempts - 1)));

        // Continuing the example, 1000 × 3² × 1.21 ≈ 10,905. That value is raised to k if k is
        // larger, then lowered to maxDelay if it exceeds it.
        return Math.min(Math.max((long) ((l * Math.pow(3.0D, numAttempts - 1) * scale)), k), consumerConfig.maxDelay);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (object instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig) object;
            return (this.clock.equals(other.clock) && this.values.equals(other.values));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = this.clock.hashCode();
        // The hash mixes the same two fields that equals compares, so equal configs always hash
        // alike. 0xF4243 is 1000003, the same multiplier written in hex.
        return (h ^ 0xF4243) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values +
                "}";
    }
}
