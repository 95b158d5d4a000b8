package push;

import javax.inject.Provider;

/**
 * Hands out where the current push service is read from (MultiTask kind 19 asks it whether the
 * push platform in use is HMS).
 */
public final class PushInfoHolder {
    /** Provides the pushservice.ServiceInfoSource of the push service in use. */
    public final Provider sourceProvider;

    public PushInfoHolder(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
