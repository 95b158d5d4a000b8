package versions;

import android.content.SharedPreferences;

import app.version.model.DatabaseVersion;

import kotlinx.serialization.json.Json;

/**
 * The versions of the rules and tickets (papers) databases the app uses, kept as JSON in shared
 * preferences under the content auto-update keys; while no update has put a downloaded one in use,
 * the database shipped in the app's assets (version {@link #SHIPPED_VERSION}) is the used one.
 */
public final class VersionStore {
    static final String KEY_RULES_VERSION = "content_autoupdate_used_rules_db_versions";
    static final String KEY_TICKETS_VERSION = "content_autoupdate_used_paper_db_versions";

    /** The version of the databases shipped in the assets (paper.db, rules.db): older than any update. */
    static final long SHIPPED_VERSION = 0L;

    public final SharedPreferences prefs;
    public final Json json;

    public VersionStore(SharedPreferences prefs, Json json) {
        this.prefs = prefs;
        this.json = json;
    }

    public DatabaseVersion getRulesVersion() {
        return usedOrShipped(FetchedVersionStorage.read(prefs, json, KEY_RULES_VERSION));
    }

    public DatabaseVersion getTicketsVersion() {
        return usedOrShipped(FetchedVersionStorage.read(prefs, json, KEY_TICKETS_VERSION));
    }

    private static DatabaseVersion usedOrShipped(DatabaseVersion used) {
        return used != null ? used : new DatabaseVersion(SHIPPED_VERSION, new java.util.ArrayList());
    }
}
