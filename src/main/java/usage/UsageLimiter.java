package usage;

import limits.LimitSettings;

/**
 * The usage limiter: holds the objects it is built with and hands them out to the app graph.
 */
public class UsageLimiter {
    public final LimitSettings limitSettings;

    public UsageLimiter(LimitSettings limitSettings) {
        this.limitSettings = limitSettings;
    }

}
