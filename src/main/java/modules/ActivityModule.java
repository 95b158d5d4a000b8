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
}
