package settings;

import android.content.SharedPreferences;
import localstore.LocalStore;
import nps.SessionNpsResolver;

/**
 * The settings component: holds the objects it is built with and hands them out to the app graph.
 */
public class SettingsComponent {
    public final SharedPreferences defaultSharedPreferences;
    public final LocalStore localStore;
    public final SessionNpsResolver resolver;

    public SettingsComponent(SharedPreferences defaultSharedPreferences, LocalStore localStore, SessionNpsResolver resolver) {
        this.defaultSharedPreferences = defaultSharedPreferences;
        this.localStore = localStore;
        this.resolver = resolver;
    }

    /** The settings kept in the default preferences, built on first use. */
    public synchronized SettingsStore getSettingsStore() {
        if (settingsStore == null) {
            settingsStore = new SettingsStore(defaultSharedPreferences, new java.util.HashSet());
        }
        return settingsStore;
    }

    public SettingsStore settingsStore;

}
