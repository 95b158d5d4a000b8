package calribex.presenter;

import app.analytics6.ActivityLifecycleObserver;
import com.google.firebase.analytics.FirebaseAnalytics;
import ru.mibevia.pdd.android.app.core.App;

/**
 * The analytics registry: holds the objects it is built with and hands them out to the app graph.
 */
public class AnalyticsRegistry {
    public final App app2;
    public final FirebaseAnalytics firebaseAnalytics;
    public final ActivityLifecycleObserver activityLifecycleObserver;
    public final int kind;

    public AnalyticsRegistry(App app2, FirebaseAnalytics firebaseAnalytics, ActivityLifecycleObserver activityLifecycleObserver, int kind) {
        this.app2 = app2;
        this.firebaseAnalytics = firebaseAnalytics;
        this.activityLifecycleObserver = activityLifecycleObserver;
        this.kind = kind;
    }

}
