package versions;

import android.content.SharedPreferences;

import app.version.model.DatabaseVersion;

import kotlinx.serialization.json.Json;

/**
 * The versions of the rules and tickets (papers) databases the app uses, kept as JSON in shared
 * preferences under the content auto-update keys; either reads as null while unset.
 */
public final class VersionStore {
    static final String KEY_RULES_VERSION = "content_autoupdate_used_rules_db_versions";
    static final String KEY_TICKETS_VERSION = "content_autoupdate_used_paper_db_versions";

    public final SharedPreferences prefs;
    public final Json json;

    public VersionStore(SharedPreferences prefs, Json json) {
        this.prefs = prefs;
        this.json = json;
    }

    public DatabaseVersion getRulesVersion() {
        return FetchedVersionStorage.read(prefs, json, KEY_RULES_VERSION);
    }

    public DatabaseVersion getTicketsVersion() {
        return FetchedVersionStorage.read(prefs, json, KEY_TICKETS_VERSION);
    }
}
