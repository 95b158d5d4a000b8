package autoupdate;

import android.content.SharedPreferences;

/**
 * The content auto-update's times: the last applied update and the last version check (epoch
 * millis; null when there was none).
 */
public final class ContentStorage {
    public final SharedPreferences preferences;

    public ContentStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setLastUpdate(Long time) {
        put("content_autoupdate_last_update_time", time);
    }

    public void setLastCheck(Long time) {
        put("content_autoupdate_last_check_time", time);
    }

    private void put(String key, Long time) {
        SharedPreferences.Editor editor = preferences.edit();
        if (time == null) {
            editor.remove(key);
        } else {
            editor.putLong(key, time);
        }
        editor.apply();
    }
}
