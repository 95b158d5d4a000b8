package autoupdate;

import android.content.SharedPreferences;

import com.norlavia.android.alrevio.preference.StringPreference;

import kotlinx.serialization.json.Json;

/**
 * The downloaded papers database version of the content auto-update, kept as JSON (a
 * DatabaseVersion, or "null") in the preference the worker's downloaded-version storage reads.
 */
public final class VersionCodeDelegate {
    public final StringPreference preference;
    public final Json json;

    public VersionCodeDelegate(SharedPreferences preferences, Json json) {
        this.preference = new StringPreference(preferences, "content_autoupdate_downloaded_paper_db_versions");
        this.json = json;
    }
}
