package modules;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import routing.ActivityRouter;

/**
 * Screen-level module: the objects a screen derives from its host activity. An instance made
 * with a kind stands for the module in a screen's state handling.
 */
public class ActivityModule {
    public int kind;

    public ActivityModule(int kind) {
        this.kind = kind;
    }

    public static Resources resourcesOf(Context context) {
        return context.getResources();
    }

    /** The host is the screen's activity. */
    public static ActivityRouter routerOf(Object host) {
        return new ActivityRouter((Activity) host);
    }

    /** The host of a screen's activity. */
    public static host.ActivityHost activityHostOf(Object host) {
        return new host.ActivityHost((Activity) host);
    }

    /** The launcher that starts activities from the screen's activity. */
    public static intents.IntentLauncher intentLauncherOf(Object host) {
        return new intents.IntentLauncher((Activity) host);
    }

    /** The toast shower of the screen's activity. */
    public static toasts.ToastShower toastShowerOf(Object host) {
        return new toasts.ToastShower((Context) host);
    }
}
