package providers;

import analytics.AnalyticsProvider;

import app.delegates2.ScopeRegistry;


import flags.FlagComponent;

import kotlin.jvm.functions.Function0;

import location.LocationComponent;

/**
 * Deferred lookups of the scope components that a factory needs at create time; {@link #variant}
 * picks the component. Each call asks the scope registry again, so nothing is held here.
 */
public final class ProviderFunction implements Function0 {
    public final int variant;

    public ProviderFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            // The analytics slots of the profile factory: network (2), repository (11), screens (20).
            case 2:
            case 11:
            case 20:
                return ScopeRegistry.resolve(AnalyticsProvider.class);
            case 3:
                // The preceding app scope's service locator (as ValueSupplier 6 and 21 give it).
                return io.sentry.config.a_2.b.getServiceLocator();
            case 12:
                return ScopeRegistry.resolve(LocationComponent.class);
            case 21:
                return ScopeRegistry.resolve(FlagComponent.class);
            default:
                throw new IllegalStateException("Unknown provider " + variant);
        }
    }
}
