package app.network4;

import android.content.Context;

import camera.settings.ServiceFactory;

import xq.Intrinsics;

import labels.Titled;

import app.profile.ProfileComponentFactory;

import injection.DependencyProvider;
import injection.DeviceIdProvider;

import appcontext.ContextHolder;

import logging.LoggingComponent;

import ringprovider.LocalRingProvider;

import settings.ProviderConfig;

import titles.TitleResolver;

import userstorage.UserSharedStorage;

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
        ((LoggingComponent) this.factory.logSource.provide()).composite.write(text);
    }

    @Override // labels.Titled
    public String getTitle() {
        DependencyProvider provider = (DependencyProvider) ((ServiceFactory) this.factory.supplierLocator).invoke();
        // Lazily builds the title resolver once, guarded by double-checked locking
        if (provider.titleResolver == null) {
            synchronized (provider) {
                if (provider.titleResolver == null) {
                    UserSharedStorage userSharedStorage = provider.getUserSharedStorage();
                    ContextHolder contextHolder = provider.contextHolder;
                    // Built on demand and stored on the provider, so later callers reuse it.
                    if (contextHolder == null) {
                        Context context = provider.context;
                        Intrinsics.e(context, "context");
                        contextHolder = provider.contextHolder = new ContextHolder(1, context);
                    }
                    int currentApp = provider.currentApp;
                    // Zero counts as unset. It is replaced with 2 and written back so the default
                    // is applied only once.
                    if (currentApp == 0) {
                        currentApp = 2;
                        provider.currentApp = 2;
                    }
                    DeviceIdProvider deviceIdProvider = provider.deviceIdProvider;
                    // Created lazily from the provider config and cached, like contextHolder.
                    if (deviceIdProvider == null) {
                        ProviderConfig config = provider.config;
                        deviceIdProvider = provider.deviceIdProvider = new DeviceIdProvider(config);
                    }
                    LocalRingProvider localRingProvider = provider.getLocalRingProvider();
                    // These null checks run before the resolver is built, so a failure leaves
                    // titleResolver null and the next call retries.
                    Intrinsics.e(userSharedStorage, "userSharedStorage");
                    Intrinsics.e(localRingProvider, "localRingProvider");
                    provider.titleResolver = new TitleResolver(userSharedStorage, contextHolder, currentApp, deviceIdProvider, localRingProvider);
                }
            }
        }
        return provider.titleResolver.resolveTitle();
    }
}
