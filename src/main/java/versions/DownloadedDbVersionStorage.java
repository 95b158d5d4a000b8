package versions;

import android.content.SharedPreferences;
import app.version.model.DatabaseVersion;
import kotlinx.serialization.json.Json;

/**
 * Records, as JSON in shared preferences, the content database versions whose download finished:
 * the papers and the rules version, under the keys the app's start reads them by.
 */
public final class DownloadedDbVersionStorage {
    public final SharedPreferences prefs;
    public final Json json;

    public DownloadedDbVersionStorage(SharedPreferences prefs, Json json) {
        this.prefs = prefs;
        this.json = json;
    }

    /**
     * The downloaded papers version (the worker's "version"), under the key the app's start reads
     * (autoupdate.VersionCodeDelegate), so ContentUpdater puts that database into use.
     */
    public void storeVersion(DatabaseVersion version) {
        FetchedVersionStorage.write(prefs, json, "content_autoupdate_downloaded_paper_db_versions", version);
    }

    /**
     * The downloaded rules version (the worker's "downloadedVersion", the fetched rules version),
     * under the key the app's start reads (autoupdate.VersionDelegate).
     */
    public void deleteVersion(DatabaseVersion version) {
        FetchedVersionStorage.write(prefs, json, "content_autoupdate_downloaded_rules_db_versions", version);
    }
}
