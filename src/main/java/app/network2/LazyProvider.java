/*
 * Provider over a ServiceContainer whose variant picks what get() returns. Variant 0 resolves the
 * container's ErrorTrackerFactory from ScopeRegistry and caches it. Any other value delegates to
 * getWorkManagerHelper().
 */
package app.network2;

import javax.inject.Provider;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.ErrorTrackerFactory;

public final class LazyProvider implements Provider {
    public final int variant;
    public final ServiceContainer value;

    public LazyProvider(ServiceContainer serviceContainer, int i) {
        this.variant = i;
        this.value = serviceContainer;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                ServiceContainer serviceContainer = this.value;
                // Double-checked locking on the container: the volatile apiService is tested again
                // inside the lock, so concurrent first callers resolve the scope only once.
                if (serviceContainer.apiService == null) {
                    synchronized (serviceContainer) {
                        if (serviceContainer.apiService == null) {
                            Component component = ScopeRegistry.get(ErrorTrackerFactory.class);
                            Intrinsics.checkNotNullExpressionValue(component, "get(...)");
                            serviceContainer.apiService = (ErrorTrackerFactory) component;
                        }
                    }
                }
                return serviceContainer.apiService;
            default:
                // ServiceContainer hands a variant-1 instance to its file-IO object, so the
                // scheduler is built only when get() is called.
                return this.value.getWorkManagerHelper();
        }
    }
}
