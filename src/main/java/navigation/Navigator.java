package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Navigates from a screen: it starts activities from its host activity, goes back and opens the
 * app's main screen. Built over an activity (with the factory of its screen components), over a
 * resolver that supplies what it navigates with, or bare for subclasses that bring their own host.
 */
public class Navigator {
    public Activity activity;
    public Object componentFactory;
    /** What the navigator resolves its target with, when built over a resolver. */
    public Object resolver;

    public Navigator() {
    }

    public Navigator(Object resolver) {
        this.resolver = resolver;
    }

    /** Lazy role: what {@link #getValue()} made from the resolver, once. */
    private Object value;
    private boolean resolved;

    /**
     * Lazy role (a navigator built over a resolver, e.g. DependencyContainer's): the value the
     * resolver (a Function0) makes, made on the first read and kept.
     */
    public synchronized Object getValue() {
        if (!resolved) {
            value = resolver instanceof kotlin.jvm.functions.Function0
                    ? ((kotlin.jvm.functions.Function0<?>) resolver).invoke()
                    : resolver;
            resolved = true;
        }
        return value;
    }

    public Navigator(Activity activity, Object componentFactory) {
        this.activity = activity;
        this.componentFactory = componentFactory;
    }

    public Context getContext() {
        return activity;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /** Goes back as the system back button would. */
    public void goBack() {
        activity.onBackPressed();
    }

    /** Opens the app's main (launcher) screen on top of a cleared task. */
    public void openMain() {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
    /** Opens the config's screen in its details mode. */
    public void openDetails(AnalyticsConfig config) {
        startActivity(config.intent(getContext(), AnalyticsConfig.MODE_DETAILS));
    }

    /** Opens the config's screen in its list mode. */
    public void openList(AnalyticsConfig config) {
        startActivity(config.intent(getContext(), AnalyticsConfig.MODE_LIST));
    }

    /** Opens the config's screen in its settings mode. */
    public void openSettings(AnalyticsConfig config) {
        startActivity(config.intent(getContext(), AnalyticsConfig.MODE_SETTINGS));
    }
}
