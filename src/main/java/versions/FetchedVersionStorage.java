package versions;

import android.content.SharedPreferences;
import app.version.model.DatabaseVersion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * Keeps, as JSON in shared preferences, the newest content database version fetched from the
 * server ({@link #getVersion()}) and the version whose database was downloaded before it
 * ({@link #getDownloadedVersion()}); either reads as null while unset.
 */
public final class FetchedVersionStorage {
    // The content auto-update's last-fetched keys (WorkerStateDelegate, ContentAutoupdateMigration):
    // the worker reads the papers version as "version" and the rules version as "downloadedVersion".
    static final String KEY_VERSION = "content_autoupdate_last_fetched_paper_db_versions";
    static final String KEY_DOWNLOADED_VERSION = "content_autoupdate_last_fetched_rules_db_versions";

    public final SharedPreferences prefs;
    public final Json json;

    public FetchedVersionStorage(SharedPreferences prefs, Json json) {
        this.prefs = prefs;
        this.json = json;
    }

    public DatabaseVersion getVersion() {
        return read(prefs, json, KEY_VERSION);
    }

    public void setVersion(DatabaseVersion version) {
        write(prefs, json, KEY_VERSION, version);
    }

    public DatabaseVersion getDownloadedVersion() {
        return read(prefs, json, KEY_DOWNLOADED_VERSION);
    }

    public void setDownloadedVersion(DatabaseVersion version) {
        write(prefs, json, KEY_DOWNLOADED_VERSION, version);
    }

    static DatabaseVersion read(SharedPreferences prefs, Json json, String key) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return null;
        }
        KSerializer serializer = DatabaseVersion.Companion.serializer();
        return (DatabaseVersion) json.decodeFromString(serializer, stored);
    }

    // null removes the value.
    static void write(SharedPreferences prefs, Json json, String key, DatabaseVersion version) {
        SharedPreferences.Editor editor = prefs.edit();
        if (version == null) {
            editor.remove(key);
        } else {
            KSerializer serializer = DatabaseVersion.Companion.serializer();
            editor.putString(key, json.encodeToString(serializer, version));
        }
        editor.apply();
    }
}
