package flags;

import prefs.PreferenceFlags;

/**
 * Reads a feature flag from its flag store ({@code preferences}); TaskDispatcher kind 21 returns
 * the store's enabled flag.
 */
public class FlagReader {
    public final PreferenceFlags preferences;

    public FlagReader(PreferenceFlags preferences) {
        this.preferences = preferences;
    }
}
