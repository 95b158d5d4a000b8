package streak;

import android.content.SharedPreferences;
import goals.GoalsRepository;
import kotlinx.serialization.json.Json;
import nps.SessionNpsResolver;
import readiness.ReadinessTracker;
import remoteconfig.RemoteFlagProvider;
import streakcalendar.StreakCalendar;
import streakstate.StreakNotifier;
import streakstate.StreakState;
import support.SupportFactory;
import wrappers.IndexedWrapper;

/**
 * The streak component: holds the objects it is built with and hands them out to the app graph.
 */
public class StreakComponent {
    public final Json json;
    public final SupportFactory factory;
    public final SharedPreferences sharedPreferences;
    public final RemoteFlagProvider streakFlag;
    public final ReadinessTracker readiness;
    public final IndexedWrapper npsWrapper;
    public final SessionNpsResolver resolver;
    public StreakCalendar streakCalendar;

    public StreakComponent(Json json, SupportFactory factory, SharedPreferences sharedPreferences, RemoteFlagProvider streakFlag, ReadinessTracker readiness, IndexedWrapper npsWrapper, SessionNpsResolver resolver) {
        this.json = json;
        this.factory = factory;
        this.sharedPreferences = sharedPreferences;
        this.streakFlag = streakFlag;
        this.readiness = readiness;
        this.npsWrapper = npsWrapper;
        this.resolver = resolver;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized StreakState getStreakState() {
        if (streakState == null) {
            streakState = new StreakState();
        }
        return streakState;
    }

    public StreakState streakState;

    /** Built on first use from this component's objects and kept. */
    public synchronized StreakNotifier getStreakNotifier() {
        if (streakNotifier == null) {
            streakNotifier = new StreakNotifier();
        }
        return streakNotifier;
    }

    public StreakNotifier streakNotifier;

    /** A new calendar of the streak days, kept in the streak preferences. */
    public StreakCalendar createStreakCalendar() {
        return new PreferencesStreakCalendar(sharedPreferences);
    }

    /** The streak calendar stored in the "learning_streak" preferences. */
    public static final class PreferencesStreakCalendar implements StreakCalendar {
        /** The set of days (yyyy-MM-dd) on which the user trained. */
        public static final String TRAINING_DAYS_KEY = "training_days";

        public final SharedPreferences preferences;

        public PreferencesStreakCalendar(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /**
         * The learning streak: the number of days in a row, ending today (or yesterday, when
         * today's training is still to come), on which the user trained.
         */
        public int getStreakDays() {
            java.util.Set<String> days = preferences.getStringSet(TRAINING_DAYS_KEY, java.util.Collections.emptySet());
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            java.util.Calendar day = java.util.Calendar.getInstance();
            if (!days.contains(format.format(day.getTime()))) {
                day.add(java.util.Calendar.DAY_OF_YEAR, -1);
            }
            int streak = 0;
            while (days.contains(format.format(day.getTime()))) {
                streak++;
                day.add(java.util.Calendar.DAY_OF_YEAR, -1);
            }
            return streak;
        }
    }

    /**
     * The learning streak provider (StatisticsActivity): the learning-streak store over the
     * "learning_streak" preferences, where the training days are counted (AppServices.updateStreak), made once.
     */
    public synchronized app.streak.StreakProvider get() {
        if (learningStreakStore == null) {
            learningStreakStore = new app.nps2.LearningStreakStore(sharedPreferences, json);
        }
        return learningStreakStore;
    }

    public app.nps2.LearningStreakStore learningStreakStore;

    /** Built on first use from this component's objects and kept. */
    public synchronized GoalsRepository getGoalsRepository() {
        if (goalsRepository == null) {
            goalsRepository = new GoalsRepository();
        }
        return goalsRepository;
    }

    public GoalsRepository goalsRepository;

}
