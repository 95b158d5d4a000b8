package launch;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferenceStorage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This process's launch state: whether the launch was already counted, and the stored launch
 * count (the "count" value of the "launch_counter" preferences that {@link LaunchCount} reads).
 */
public final class LaunchState {
    public final AtomicBoolean launched = new AtomicBoolean(false);
    public final PreferenceStorage launchCount;

    public LaunchState(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("launch_counter", Context.MODE_PRIVATE);
        this.launchCount = new PreferenceStorage(preferences, "count", 0, 0);
    }
}
