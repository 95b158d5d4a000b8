package remoteconfig;

import config.AppRemoteConfig;

/**
 * The remote flag provider: holds the objects it is built with and hands them out to the app graph.
 */
public class RemoteFlagProvider {
    public final AppRemoteConfig appRemoteConfig;

    public RemoteFlagProvider(AppRemoteConfig appRemoteConfig) {
        this.appRemoteConfig = appRemoteConfig;
    }

}
