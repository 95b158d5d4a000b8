package r7;

import android.content.Intent;

import androidx.core.app.NavUtils;

import routing.ActivityRouter;

/**
 * A screen's router as its base screen hands it out: it starts and closes screens of the
 * handler's activity, and {@link #navigateUp()} goes to the declared parent screen.
 */
public final class OnBackPressedDispatcher extends ActivityRouter implements hooks.HookTarget {

    public final BackPressedHandler handler;

    public OnBackPressedDispatcher(BackPressedHandler handler) {
        super(handler.activity);
        this.handler = handler;
    }

    /** Up navigation: the parent screen when the activity declares one, else a back press. */
    public void navigateUp() {
        Intent parent = NavUtils.getParentActivityIntent(activity);
        if (parent != null) {
            NavUtils.navigateUpTo(activity, parent);
        } else {
            activity.onBackPressed();
        }
    }
}
