package remoteconfig;

import config.AppRemoteConfig;

/**
 * The remote-config holder shared by the screens of one RemoteConfigComponent (settings' recommendation feed,
 * the papers list): typed reads of remote values with their defaults. AppRemoteConfig keeps no fetched values
 * (firebase-config is not served), so every read gives the default, as FirebaseRemoteConfig does for a key
 * without a value (see RemoteFlagProvider).
 */
public final class RemoteConfigHolder {

    public final AppRemoteConfig remoteConfig;

    public RemoteConfigHolder(AppRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }
}
