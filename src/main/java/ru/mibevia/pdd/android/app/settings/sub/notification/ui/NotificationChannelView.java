package ru.mibevia.pdd.android.app.settings.sub.notification.ui;

/**
 * Opens the system notification settings: of one channel, or of the whole app.
 */
public interface NotificationChannelView {

    void openChannelSettings(String channelId);

    void openNotificationSettings();
}
