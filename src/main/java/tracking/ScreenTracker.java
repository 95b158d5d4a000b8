package tracking;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.event.ScreenEvent;
import app.analytics5.Analytic;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;

/**
 * Screen analytics: sends screen views and events of a screen, and, for a registered screen,
 * a screen view under its name each time the screen is shown again.
 */
public class ScreenTracker extends AnalyticsTracker {

    public ScreenTracker(Analytic analytic) {
        super(analytic);
    }

    /** Sends a view of the named screen each time its lifecycle resumes. */
    public void register(String screenName, Object screen, Object owner, Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    analytic.track(new ScreenEvent(null, screenName, null, 1));
                }
            }
        });
    }

    public void createForFragment(String screenName, Object fragment, Object owner, Lifecycle lifecycle) {
        register(screenName, fragment, owner, lifecycle);
    }
}
