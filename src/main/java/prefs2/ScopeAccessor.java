/*
 * Producer that reads the global appXScope AppComponent on each invoke and returns its analytics
 * dependencies for id 0 or its device component for any other id. appXScope must be assigned
 * before invoke runs; until then invoke throws an UninitializedPropertyAccessException naming
 * appXScope.
 */
package prefs2;

import app.di2.AppComponent;
import function.Producer;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeAccessor implements Producer {
    public final int accessorId;

    public ScopeAccessor(int accessorId) {
        this.accessorId = accessorId;
    }

    @Override // function.Producer
    public final Object invoke() {
        switch (this.accessorId) {
            case 0:
                // Read at call time rather than cached, so a later assignment of appXScope is
                // picked up by the next invoke.
                AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
                if (appComponent != null) {
                    // Its one user (ServiceFactory's dictation module) reads the analytics
                    // dependencies from it.
                    return appComponent.getAnalyticsDependencies();
                }
                Intrinsics.throwUninitializedPropertyAccessException("appXScope");
                // Never reached, since the call above always throws; the throw only satisfies
                // Java's rule that every path returns or throws.
                throw null;
            default:
                AppComponent appComponent2 = io.sentry.config.ConfigValue.appXScope;
                if (appComponent2 != null) {
                    return appComponent2.getDeviceComponent();
                }
                Intrinsics.throwUninitializedPropertyAccessException("appXScope");
                throw null;
        }
    }
}
