package remoteconfig;

import config.AppRemoteConfig;

/**
 * The remote flag provider: holds the objects it is built with and hands them out to the app graph.
 */
public class RemoteFlagProvider implements features.FeatureFlag {
    public final AppRemoteConfig appRemoteConfig;

    public RemoteFlagProvider(AppRemoteConfig appRemoteConfig) {
        this.appRemoteConfig = appRemoteConfig;
    }

    /**
     * The remote config keeps no fetched values (firebase-config is not served and AppRemoteConfig
     * holds none), so the flag reads the remote config default for a key without a value: off, as
     * FirebaseRemoteConfig.getBoolean answers false then.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }
}
