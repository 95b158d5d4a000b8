package versions;

import android.content.SharedPreferences;
import app.version.model.DatabaseVersion;
import kotlinx.serialization.json.Json;

/**
 * Keeps, as JSON in shared preferences, the content database version downloaded and waiting to replace the used one; reads as null while unset
 * (same storage form as {@link FetchedVersionStorage}).
 */
public final class DownloadedVersionStorage {
    static final String KEY_VERSION = "downloaded_pending_database_version";

    public final SharedPreferences prefs;
    public final Json json;

    public DownloadedVersionStorage(SharedPreferences prefs, Json json) {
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
