package r7;

import android.app.Activity;

import activity.result.ActivityResultDispatcher;

/**
 * What a screen needs to start other screens and hear back from them: the activity, the starter
 * that launches intents for this screen (the activity itself, or a fragment's wrapper) and the
 * registry its activity results are fanned out through.
 */
public final class BackPressedHandler {

    public final Activity activity;
    /** Launches intents for this screen. */
    public final Object starter;
    public final ActivityResultDispatcher registry;

    public BackPressedHandler(Activity activity, Object starter, ActivityResultDispatcher registry) {
        this.activity = activity;
        this.starter = starter;
        this.registry = registry;
    }
}
