package counters;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts, per permission, how many times in a row the user denied it; kept in its own
 * preferences file.
 */
public final class RequestCounter {

    public static final String PREFERENCES_NAME = "permission_request_counter";

    private final SharedPreferences preferences;

    public RequestCounter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public RequestCounter(Context context) {
        this(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** How many times in a row the permission was denied. */
    public long getCount(String permission) {
        return Math.max(preferences.getLong(permission, 0L), 0L);
    }
}
