package notifications;

import app.notification3.NotificationModule;

/**
 * The app's notification channels (daily, tickets update, new apps, content auto-update), made
 * by the notification module; {@link #createAll()} makes each one that is not made yet.
 */
public final class NotificationChannels {
    public final NotificationModule module;

    public NotificationChannels(NotificationModule module) {
        this.module = module;
    }

    public void createAll() {
        module.getDailyChannel();
        module.getTicketsChannel();
        module.getNewAppsChannel();
        module.getAutoUpdateChannel();
    }
}
