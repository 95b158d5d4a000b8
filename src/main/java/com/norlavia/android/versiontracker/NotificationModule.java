/*
 * Registry component that pairs the app's VersionTracker with a SettingsProvider for the update
 * notification. VersionSyncWorker and VersionTracker.getInstance find the tracker through
 * ScopeRegistry, and showUpdateNotification reads the notification field to get its notifier.
 */
package com.norlavia.android.versiontracker;

import app.dispatch2.ZenbebexDatabaseHolder;
import app.main.MixedTaskHandler;

import app.delegates2.Component;

import notification.NotificationComponent;

import settings.SettingsProvider;

public final class NotificationModule implements Component {
    public final SettingsProvider notification;

    public final VersionTracker versionTracker;

    public NotificationModule(VersionTracker versionTracker) {
        this.versionTracker = versionTracker;
        this.notification = new SettingsProvider(new MixedTaskHandler(NotificationComponent.class), 1, new ZenbebexDatabaseHolder("version_tracker_new_version", "Новая версия", "Не пропустите выход новой версии приложения", TrueProvider.alwaysTrue));
    }
}
