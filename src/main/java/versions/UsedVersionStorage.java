package versions;

import android.content.SharedPreferences;
import app.version.model.DatabaseVersion;
import kotlinx.serialization.json.Json;

/**
 * Keeps, as JSON in shared preferences, the content database version the app reads now; reads as null while unset
 * (same storage form as {@link FetchedVersionStorage}).
 */
public final class UsedVersionStorage {
    static final String KEY_VERSION = "used_database_version";

    public final SharedPreferences prefs;
    public final Json json;

    public UsedVersionStorage(SharedPreferences prefs, Json json) {
        this.prefs = prefs;
        this.json = json;
    }

    public DatabaseVersion getVersion() {
        return FetchedVersionStorage.read(prefs, json, KEY_VERSION);
    }

    /** null removes the stored version. */
    public void setVersion(DatabaseVersion version) {
        FetchedVersionStorage.write(prefs, json, KEY_VERSION, version);
    }
}
