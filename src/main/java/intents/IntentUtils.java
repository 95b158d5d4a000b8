package intents;

import android.content.Intent;

import app.screen.ScreenUtils;

/**
 * Helpers for the intents that open screens.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Marks the intent with the screen start time (the "metrics_screen_start_time" extra the
     * opened screen reports once) and returns the same intent.
     */
    public static Intent prepare(Intent intent) {
        return ScreenUtils.putStartTimeExtra(intent);
    }
}
