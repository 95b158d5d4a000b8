package analytics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The screen analytics of a result screen: counts the screen's views under its key while the
 * lifecycle is resumed; the logger receives them.
 */
public final class ScreenAnalytics implements DefaultLifecycleObserver {

    public final Object logger;
    public final FragmentActivity activity;
    public final String screenKey;
    public int views;

    public ScreenAnalytics(Object logger, FragmentActivity activity, Lifecycle lifecycle, String screenKey) {
        this.logger = logger;
        this.activity = activity;
        this.screenKey = screenKey;
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        views++;
    }
}
