/*
 * Builds each measurement component once per core and passes itself as owner to the screen
 * service, session timer and engagement timer. The static checks throw IllegalStateException
 * before a component is used: requireInitialized also reads the initialized flag of the log and
 * scheduler, requireEnabled the enabled flag of the screen service and session timer, and any
 * other component only has to be non-null.
 */
package measurement;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The measurement components that activity callbacks use: log, scheduler, screens, session and
 * engagement timers, and the referrers received from launch intents.
 */
public final class MeasurementCore {

    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementScheduler scheduler = new MeasurementScheduler();
    public final Config config;
    public final Clock clock = new Clock();
    /**
     * Field initializers run in order after this is assigned, so these owners get a core whose
     * later fields, such as engagementTimer and config, are still null until construction
     * finishes.
     */
    public final ScreenService screens = new ScreenService(this);
    public final SessionTimer sessionTimer = new SessionTimer(this);
    /** Launch referrers, one bundle per launch (source, referrer, uri, first_open). */
    public final List<Bundle> referrer = new CopyOnWriteArrayList<>();
    private final EngagementTimer engagementTimer = new EngagementTimer(this);

    public MeasurementCore(boolean screenTracking) {
        this.config = new Config(screenTracking);
    }

    public EngagementTimer engagementTimer() {
        return engagementTimer;
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        // Both flags start true, so this check fails only after one was set to false.
        if ((component instanceof MeasurementLog && !((MeasurementLog) component).initialized)
                || (component instanceof MeasurementScheduler && !((MeasurementScheduler) component).initialized)) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public static void requirePresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireEnabled(Object component) {
        // Null fails with "not created" before any enabled flag is read.
        requirePresent(component);
        if ((component instanceof ScreenService && !((ScreenService) component).enabled)
                || (component instanceof SessionTimer && !((SessionTimer) component).enabled)) {
            throw new IllegalStateException("Component not enabled");
        }
    }

    /** Measurement settings. */
    public static final class Config {
        private final boolean screenTracking;

        Config(boolean screenTracking) {
            this.screenTracking = screenTracking;
        }

        public boolean screenTrackingEnabled() {
            return screenTracking;
        }
    }

    /** The clock used for elapsed time stamps. */
    public static final class Clock {
        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }
}
