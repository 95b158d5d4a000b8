package app.factories;

import io.sentry.config.ConfigValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lazy lookup into the application component for the dependency provider's bindings; kind 28
 * gives the app service locator (shared preferences and stores), kind 29 the NPS resolvers.
 */
public final class Provider implements provider.LazyValue {
    public final int kind;

    public Provider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        app.di2.AppComponent appXScope = ConfigValue.appXScope;
        if (appXScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        switch (kind) {
            case 28:
                return appXScope.authHolder;
            default:
                return appXScope.npsResolvers();
        }
    }
}
