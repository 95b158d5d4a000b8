package measurement;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracks which screen is shown: one ScreenDetails per activity, the current, pending and
 * previous screen, and whether the app is resumed.
 */
public final class ScreenService {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final Object owner;
    public final Object lock = new Object();
    public final Map<Activity, ScreenDetails> activityScreens = new WeakHashMap<>();
    public volatile Activity currentActivity;
    public volatile boolean resumed;
    public volatile boolean activityPaused;
    public volatile ScreenDetails currentScreen;
    public volatile ScreenDetails pendingScreen;
    public volatile ScreenDetails previousScreen;
    public volatile ScreenDetails publishedScreen;
    public long lastElapsedRealtime;
    boolean enabled = true;

    public ScreenService(MeasurementCore owner) {
        this.owner = owner;
    }

    /** The screen of this activity, made from its class name the first time. */
    public ScreenDetails screenFor(Activity activity) {
        synchronized (activityScreens) {
            ScreenDetails details = activityScreens.get(activity);
            if (details == null) {
                String name = activity.getClass().getCanonicalName();
                if (name == null) {
                    name = activity.getClass().getName();
                }
                int dot = name.lastIndexOf('.');
                details = new ScreenDetails(NEXT_ID.getAndIncrement(), dot >= 0 ? name.substring(dot + 1) : name, null);
                activityScreens.put(activity, details);
            }
            return details;
        }
    }

    /** Restores the screen that handleMeasurementSaveState stored for a recreated activity. */
    public void restoreScreen(Activity activity, Bundle savedInstanceState) {
        if (!((MeasurementCore) owner).config.screenTrackingEnabled() || savedInstanceState == null) {
            return;
        }
        Bundle bundle = savedInstanceState.getBundle("com.google.app_measurement.screen_service");
        if (bundle != null) {
            synchronized (activityScreens) {
                activityScreens.put(activity, new ScreenDetails(bundle.getLong("id"), bundle.getString("name"),
                        bundle.getString("referrer_name")));
            }
        }
    }

    /** Makes the given screen current; the one shown before becomes the previous screen. */
    public void showScreen(Activity activity, ScreenDetails details, boolean force) {
        ScreenDetails shown = currentScreen;
        if (!force && shown == details) {
            return;
        }
        previousScreen = shown == null ? previousScreen : shown;
        currentScreen = details;
        MeasurementScheduler scheduler = ((MeasurementCore) owner).scheduler;
        scheduler.post(new ScreenUpdateTask(this, 0));
    }

    /** Called on the measurement thread by ScreenUpdateTask. */
    void publish(int kind) {
        if (kind == 1) {
            Activity activity = currentActivity;
            publishedScreen = activity == null ? null : screenFor(activity);
        } else {
            publishedScreen = currentScreen;
        }
    }

    /** Called on the measurement thread by ElapsedTimeTask. */
    synchronized void onElapsed(long elapsedRealtime, int kind) {
        lastElapsedRealtime = elapsedRealtime;
        if (kind == 1) {
            publishedScreen = null;
        }
    }
}
