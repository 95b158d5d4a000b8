package px;

import notifications.NotificationChannels;

/**
 * The app's push notifications as the notification settings screen sees them: initialize() makes
 * the app's notification channels that are not made yet (daily, tickets update, new apps, content
 * auto-update), so the settings act on existing channels.
 */
public final class PushManager {

    public final NotificationChannels channels;

    public PushManager(NotificationChannels channels) {
        this.channels = channels;
    }

    public void initialize() {
        channels.createAll();
    }
}
