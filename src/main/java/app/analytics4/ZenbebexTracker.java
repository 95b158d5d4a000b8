package app.analytics4;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * The error side of the zenbebex event senders (network2.ServiceContainer builds one per sender:
 * kind 0 for the event sender, kind 1 for the send scheduler): a lazy read of the error tracker
 * factory that the container's error-scope provider gives, resolved on each call.
 */
public final class ZenbebexTracker implements Function0<Object> {
    public final Provider errorScopeProvider;
    public final int kind;

    public ZenbebexTracker(Provider errorScopeProvider, int kind) {
        this.errorScopeProvider = errorScopeProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return errorScopeProvider.get();
    }
}
