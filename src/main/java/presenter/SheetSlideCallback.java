package presenter;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics6.ActivityLifecycleObserver;

/**
 * What the Firebase screen-view tracking reads (analytics2.ScreenViewHandler): the context the
 * screen names are resolved in, the Firebase Analytics instance and the observer that holds the
 * activity now shown.
 */
public final class SheetSlideCallback {

    public final Context context;
    public final FirebaseAnalytics analytics;
    public final ActivityLifecycleObserver activityHolder;

    public SheetSlideCallback(Context context, FirebaseAnalytics analytics, ActivityLifecycleObserver activityHolder) {
        this.context = context;
        this.analytics = analytics;
        this.activityHolder = activityHolder;
    }
}
