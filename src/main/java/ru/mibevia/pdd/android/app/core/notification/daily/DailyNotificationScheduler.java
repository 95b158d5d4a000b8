package ru.mibevia.pdd.android.app.core.notification.daily;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.x;

import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;

/**
 * Schedules the daily "come back" reminder ({@link ReturnUserDailyService}, a recurring job of the
 * job dispatcher, once a day) while the user has daily notifications on in {@link ChatPreferences};
 * the notification settings screen calls {@link #schedule()} after each change of that switch.
 */
public final class DailyNotificationScheduler implements app.delegates2.Component {

    /** One day, in seconds; the job may run up to an hour later. */
    public static final int PERIOD_SECONDS = 24 * 60 * 60;
    public static final int WINDOW_SECONDS = 60 * 60;

    private final FirebaseJobDispatcher dispatcher;
    private final ChatPreferences preferences;

    public DailyNotificationScheduler(Context context) {
        this(new FirebaseJobDispatcher(), new ChatPreferences(context));
    }

    public DailyNotificationScheduler(FirebaseJobDispatcher dispatcher, ChatPreferences preferences) {
        this.dispatcher = dispatcher;
        this.preferences = preferences;
    }

    public void schedule() {
        if (!preferences.isDailyEnabled()) {
            return;
        }
        dispatcher.b(dispatcher.a()
                .a(ReturnUserDailyService.class)
                .a(ReturnUserDailyService.TAG)
                .b(true)
                .a(x.a(PERIOD_SECONDS, PERIOD_SECONDS + WINDOW_SECONDS))
                .a(2)
                .a(true)
                .j());
    }
}
