package ru.mibevia.pdd.android.app.core.notification.weekly;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.x;

import ru.mibevia.pdd.android.app.core.preferences.ChatPreferences;

/**
 * Schedules the weekly reminder from the developers ({@link ReturnUserWeeklyService}, a recurring
 * job of the job dispatcher, once a week) while the user has those notifications on in
 * {@link ChatPreferences}; the notification settings screen calls {@link #schedule()} after each
 * change of that switch.
 */
public final class WeeklyNotificationScheduler implements app.delegates2.Component {

    /** One week, in seconds; the job may run up to an hour later. */
    public static final int PERIOD_SECONDS = 7 * 24 * 60 * 60;
    public static final int WINDOW_SECONDS = 60 * 60;

    private final FirebaseJobDispatcher dispatcher;
    private final ChatPreferences preferences;

    public WeeklyNotificationScheduler(Context context) {
        this(new FirebaseJobDispatcher(), new ChatPreferences(context));
    }

    public WeeklyNotificationScheduler(FirebaseJobDispatcher dispatcher, ChatPreferences preferences) {
        this.dispatcher = dispatcher;
        this.preferences = preferences;
    }

    public void schedule() {
        if (!preferences.isDeveloperEnabled()) {
            return;
        }
        dispatcher.b(dispatcher.a()
                .a(ReturnUserWeeklyService.class)
                .a(ReturnUserWeeklyService.TAG)
                .b(true)
                .a(x.a(PERIOD_SECONDS, PERIOD_SECONDS + WINDOW_SECONDS))
                .a(2)
                .a(true)
                .j());
    }
}
