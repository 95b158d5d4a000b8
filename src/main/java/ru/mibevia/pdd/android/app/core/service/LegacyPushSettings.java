package ru.mibevia.pdd.android.app.core.service;

import app.notification3.NotificationModule;

/**
 * Which of the legacy push message kinds are switched on, read from the app's notification
 * channels: the return ("comeback") messages follow the daily channel, the new app messages the
 * new-apps channel.
 */
public final class LegacyPushSettings {
    public final NotificationModule module;

    public LegacyPushSettings(NotificationModule module) {
        this.module = module;
    }

    public boolean isComebackEnabled() {
        return module.getDailyChannel().isEnabled();
    }

    public boolean isAppUpdateEnabled() {
        return module.getNewAppsChannel().isEnabled();
    }
}
