/*
 * Shared a_2 singleton that FirstLoading's one-argument constructor uses as its starting
 * loadingState.
 */
package loadstate;

import io.sentry.config.a_2;

public final class Initial extends a_2 {
    public static final Initial INSTANCE;

    static {
        Initial instance = new Initial();
        INSTANCE = instance;
    }
}
