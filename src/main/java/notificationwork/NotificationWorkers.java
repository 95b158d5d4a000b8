/*
 * Holds the eight parts passed to its constructor and, in start, runs three calls in a fixed
 * order: the channels are created, then the reminder is scheduled, then the push tokens are
 * registered. The three calls are unguarded, so an exception thrown by one skips the ones after it
 * and reaches the caller of start.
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
 * The app's notification work, started at every app start: the notification channels are made,
 * the daily reminder is armed and the push tokens are registered.
 */
public final class NotificationWorkers {
    public final NotificationChannels channels;
    public final NotificationScheduler scheduler;
    public final ContentComponent content;
    public final ReminderManager reminderManager;
    public final StreakManager streakManager;
    public final AppComponent pushComponent;
    public final PushTokenRegistrar pushTokenRegistrar;
    public final AppComponent settings;

    /**
     * Stores each argument as given, with no null checks; a null part fails only when start
     * reaches it.
     */
    public NotificationWorkers(NotificationChannels channels, NotificationScheduler scheduler, ContentComponent content,
            ReminderManager reminderManager, StreakManager streakManager, AppComponent pushComponent,
            PushTokenRegistrar pushTokenRegistrar, AppComponent settings) {
        this.channels = channels;
        this.scheduler = scheduler;
        this.content = content;
        this.reminderManager = reminderManager;
        this.streakManager = streakManager;
        this.pushComponent = pushComponent;
        this.pushTokenRegistrar = pushTokenRegistrar;
        this.settings = settings;
    }

    /**
     * Nothing records that start has run, so each call repeats all three steps.
     */
    public void start() {
        channels.createAll();
        reminderManager.schedule();
        pushTokenRegistrar.register();
    }
}
