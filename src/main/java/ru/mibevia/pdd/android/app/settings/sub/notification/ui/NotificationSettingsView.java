package ru.mibevia.pdd.android.app.settings.sub.notification.ui;

/**
 * The notification switches of the settings screen (chat, daily, from the developers, new apps).
 */
public interface NotificationSettingsView {

    /** Hears the user turning a switch on or off. */
    interface SettingsListener {
        void onChatSwitchChanged(boolean enabled);

        void onDailySwitchChanged(boolean enabled);

        void onDevelopersSwitchChanged(boolean enabled);

        void onNewAppsSwitchChanged(boolean enabled);
    }

    void setListener(SettingsListener listener);

    void setSwitchStates(boolean chatEnabled, boolean dailyEnabled, boolean developerEnabled, boolean newAppsEnabled);

    void setChatSwitchVisible(boolean visible);

    void setChatSwitchChecked(boolean checked);
}
