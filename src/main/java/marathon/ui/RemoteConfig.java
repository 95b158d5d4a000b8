package marathon.ui;

import flags.FlagReader;

import prefs.PreferenceFlags;

/**
 * The remote config the dashboard screen hands to its flag task (TaskDispatcher kind 21, built
 * in app/di8/ServiceProvider): read as a flag reader over its flag store.
 */
public final class RemoteConfig extends FlagReader {

    public RemoteConfig(PreferenceFlags preferences) {
        super(preferences);
    }
}
