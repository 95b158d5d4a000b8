package app.notification3;

import screens.ScreenDataProvider;

/**
 * Implements ScreenDataProvider by holding the given NotificationModule; it declares no methods.
 */
public final class ManagerProvider implements ScreenDataProvider {
    public final NotificationModule component;

    public ManagerProvider(NotificationModule notificationModule) {
        this.component = notificationModule;
    }
}
