/*
 * A static entry point that passes its eight arguments, in the same order, straight to the
 * NotificationWorkers constructor; it keeps no state of its own.
 */
package notificationwork;

import app.notification3.AppComponent;

import content.ContentComponent;

import notifications.NotificationChannels;
import notifications.NotificationScheduler;

import pushtoken.PushTokenRegistrar;

import reminders.ReminderManager;

import streaks.StreakManager;

/**
 * Builds the app's notification workers from the app graph's parts.
 */
public final class NotificationWorkersFactory {

    /**
     * Private, so the class is never instantiated and create is reached only statically.
     */
    private NotificationWorkersFactory() {
    }

    /**
     * Each call builds a new instance and starts nothing; the caller still has to call start on
     * the result.
     */
    public static NotificationWorkers create(NotificationChannels channels, NotificationScheduler scheduler,
            ContentComponent content, ReminderManager reminderManager, StreakManager streakManager,
            AppComponent pushComponent, PushTokenRegistrar pushTokenRegistrar, AppComponent settings) {
        return new NotificationWorkers(channels, scheduler, content, reminderManager, streakManager, pushComponent,
                pushTokenRegistrar, settings);
    }
}
