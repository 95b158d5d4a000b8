package com.norlavia.android.alrevio.router.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * The router of the older (MvpActivity) screens: {@link routing.ActivityRouter} with the start for
 * a given request code and the finish with a result that those screens use.
 */
public class ActivityRouter extends routing.ActivityRouter {

    public ActivityRouter(Activity activity) {
        super(activity);
    }

    /** Starts the intent for a result under the given request code. */
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** Sets the result for the screen that started this one and closes this one. */
    public void finishWithResult(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
