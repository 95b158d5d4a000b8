package prefs;

import kotlin.Lazy;

/**
 * A feature flag read once and kept: {@code enabledFlag} is the lazily read Boolean that the
 * dashboard's flag task (TaskDispatcher kind 21) returns.
 */
public final class PreferenceFlags {
    public final Lazy enabledFlag;

    public PreferenceFlags(Lazy enabledFlag) {
        this.enabledFlag = enabledFlag;
    }
}
