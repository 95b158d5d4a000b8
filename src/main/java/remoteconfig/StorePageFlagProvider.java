package remoteconfig;

import config.AppRemoteConfig;

/** The flag provider for the store page settings, read from the app's remote config. */
public class StorePageFlagProvider {
    public final AppRemoteConfig remoteConfig;

    public StorePageFlagProvider(AppRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
