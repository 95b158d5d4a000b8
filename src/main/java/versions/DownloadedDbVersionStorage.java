package versions;

import android.content.SharedPreferences;
import app.version.model.DatabaseVersion;
import kotlinx.serialization.json.Json;

/**
 * Records, as JSON in shared preferences, the content database versions whose download finished;
 * each version number has its own entry, so storing one version and deleting another are
 * independent.
 */
public final class DownloadedDbVersionStorage {
    static final String KEY_PREFIX = "downloaded_database_version_";

    public final SharedPreferences prefs;
    public final Json json;

    public DownloadedDbVersionStorage(SharedPreferences prefs, Json json) {
        this.prefs = prefs;
        this.json = json;
    }

    public void storeVersion(DatabaseVersion version) {
        FetchedVersionStorage.write(prefs, json, KEY_PREFIX + version.version, version);
    }

    public void deleteVersion(DatabaseVersion version) {
        FetchedVersionStorage.write(prefs, json, KEY_PREFIX + version.version, null);
    }
}
