package notification;

import android.app.Service;

/**
 * The scope of one notification-action service run (AlrevioNotificationActionService): the service,
 * the notification dispatcher, store and tracker of the registered action component, and the two
 * bindings the service creates on first use and keeps here.
 */
public final class NotificationActionScope {
    public final Service service;
    public final Object dispatcher;
    public final Object store;
    public final Object tracker;
    /** The service binding (ScopedBinding kind 7 over this scope), made on the first onCreate. */
    public Object serviceBinding;
    /** The start binding (ScopedBinding kind 6 over the service binding). */
    public Object startBinding;

    public NotificationActionScope(Service service, Object dispatcher, Object store, Object tracker) {
        this.service = service;
        this.dispatcher = dispatcher;
        this.store = store;
        this.tracker = tracker;
    }
}
