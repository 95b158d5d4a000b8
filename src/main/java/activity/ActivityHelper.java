package activity;

import android.content.Context;
import android.content.Intent;

import app.route.OutRoute;

import launcher.ActivityLauncher;

/**
 * The route out of a notification into the app: it keeps the application context and opens the
 * app's start screen in a new task. {@link #kind} 2 is the notifications' route.
 */
public final class ActivityHelper implements OutRoute {
    public final int kind;
    public final Context context;

    public ActivityHelper(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    /** Opens the app as its launcher icon does; nothing happens when the package has no launch screen. */
    @Override
    public final void open() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // Started from a non-Activity context, so the intent needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.startActivitySafely(context, intent);
    }
}
