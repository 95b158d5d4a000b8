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
     * This flag's fetched remote value. firebase-config is not served, so nothing fetches it here and
     * it stays at the remote config default for a key without a value: off, as
     * FirebaseRemoteConfig.getBoolean answers false then (a test may set the fetched value).
     */
    public volatile boolean remoteValue;

    @Override
    public boolean isEnabled() {
        return remoteValue;
    }
}
