package launch;

import android.content.SharedPreferences;

import java.time.LocalDate;

/**
 * A date kept in preferences under one key, as an ISO-8601 text ("2026-12-14"); unset, it reads
 * as null.
 */
public final class DatePreference {

    public final SharedPreferences preferences;
    public final String key;

    public DatePreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public LocalDate get() {
        String text = preferences.getString(key, null);
        return text == null ? null : LocalDate.parse(text);
    }

    /** Stores the date; null removes it. */
    public void set(LocalDate date) {
        if (date == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, date.toString()).apply();
        }
    }
}
