package app.network4;

import android.content.Context;

import xq.Intrinsics;

import labels.Titled;

import app.profile.ProfileComponentFactory;

import injection.DependencyProvider;
import injection.DeviceIdProvider;

import deeplink.RequestInterceptor;

import app.analytics6.ErrorTrackerFactory;

import ids.IdProvider;

import registry.ComponentMap;

import app.menu.ImageChooser;

import app.migration3.PreferenceStore;

/**
 * Exposes logging and title lookup. Both resolve their dependencies from the factory on each call.
 */
public final class AppSettingsProvider implements Titled {

    public final ProfileComponentFactory factory;

    public AppSettingsProvider(ProfileComponentFactory factory) {
        this.factory = factory;
    }

    /**
     * The logging component is fetched from logSource on every call and not cached here.
     */
    public void log(String text) {
        // Variant 1 of the factory (the one that builds this provider) holds the error tracker factory in ctLocator.
        ((ErrorTrackerFactory) this.factory.ctLocator.get()).composite.logMessage(text);
    }

    @Override // labels.Titled
    public String getTitle() {
        // The factory's supplierLocator in variant 1 gives the AppServiceLocator; the dependency provider
        // these lines read is the preceding app scope's settings() (as InitializerContentProvider reads it).
        DependencyProvider provider = io.sentry.config.a_2.b.settings();
        // Lazily builds the title resolver once, guarded by double-checked locking
        if (provider.sessionStoreAlt == null) {
            synchronized (provider) {
                if (provider.sessionStoreAlt == null) {
                    PreferenceStore userSharedStorage = provider.getUserStorage();
                    RequestInterceptor contextHolder = provider.storage;
                    // Built on demand and stored on the provider, so later callers reuse it.
                    if (contextHolder == null) {
                        Context context = provider.context;
                        Intrinsics.e(context, "context");
                        contextHolder = provider.storage = new RequestInterceptor(1, context);
                    }
                    int currentApp = provider.currentApp;
                    // Zero counts as unset. It is replaced with 2 and written back so the default
                    // is applied only once.
                    if (currentApp == 0) {
                        currentApp = 2;
                        provider.currentApp = 2;
                    }
                    DeviceIdProvider deviceIdProvider = provider.localDeviceIdProvider;
                    // Created lazily from the provider config and cached, like contextHolder.
                    if (deviceIdProvider == null) {
                        ComponentMap config = provider.factoryRegistry;
                        deviceIdProvider = provider.localDeviceIdProvider = new DeviceIdProvider(config);
                    }
                    IdProvider localRingProvider = provider.getDeviceIdProvider();
                    // These null checks run before the resolver is built, so a failure leaves
                    // titleResolver null and the next call retries.
                    Intrinsics.e(userSharedStorage, "userSharedStorage");
                    Intrinsics.e(localRingProvider, "localRingProvider");
                    provider.sessionStoreAlt = new ImageChooser(localRingProvider, userSharedStorage, contextHolder, currentApp, deviceIdProvider);
                }
            }
        }
        // The same shared id source getSessionStore() builds: its id is the title.
        return provider.sessionStoreAlt.getSharedId();
    }
}
