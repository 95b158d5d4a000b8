package autoupdate;

import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

/**
 * The downloaded (not yet used) content database versions: papers ({@link #versionCode}) and
 * rules ({@link #version}).
 */
public final class ContentVersions {
    public final VersionCodeDelegate versionCode;
    public final VersionDelegate version;

    public ContentVersions(SharedPreferences preferences, Json json) {
        this.versionCode = new VersionCodeDelegate(preferences, json);
        this.version = new VersionDelegate(preferences, json);
    }
}
