package autoupdate;

import android.content.SharedPreferences;

import com.norlavia.android.alrevio.preference.StringPreference;

import kotlinx.serialization.json.Json;

/**
 * The downloaded rules database version of the content auto-update, kept as JSON (a
 * DatabaseVersion, or "null") in the preference the worker's downloaded-version storage reads.
 */
public final class VersionDelegate {
    public final StringPreference preference;
    public final Json json;

    public VersionDelegate(SharedPreferences preferences, Json json) {
        this.preference = new StringPreference(preferences, "content_autoupdate_downloaded_rules_db_versions");
        this.json = json;
    }
}
