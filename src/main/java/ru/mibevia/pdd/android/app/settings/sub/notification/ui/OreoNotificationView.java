package ru.mibevia.pdd.android.app.settings.sub.notification.ui;

/**
 * The notification rows of the Android 8+ settings screen: each opens its channel's system page.
 */
public interface OreoNotificationView {

    /** Hears a click on a channel row. */
    interface NotificationListener {
        void onChatChannelClick();

        void onDailyChannelClick();

        void onWeeklyChannelClick();

        void onNewAppsChannelClick();
    }

    void setListener(NotificationListener listener);

    void setChatSwitchVisible(boolean visible);
}
