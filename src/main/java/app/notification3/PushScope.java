package app.notification3;

import app.push3.PushComponent;
import app.push4.PushInitAction;
import screens.ScreenComponent;
import sync.SyncScope;

/**
 * The push notification scope of the app's DI graph: the sync scope and the GMS and HMS push
 * components it is built with, and the push start-up pieces that the app bootstrap creates in it.
 */
public class PushScope {
    public final SyncScope notificationHub;
    public final PushComponent syncWorker;
    public final PushComponent updateWorker;
    /** The push recommendations component, built by the app bootstrap on first start. */
    public ScreenComponent recommendations;
    /** The push start-up action, built by the component initializer on first start. */
    public PushInitAction configProvider;

    public PushScope(SyncScope notificationHub, PushComponent syncWorker, PushComponent updateWorker) {
        this.notificationHub = notificationHub;
        this.syncWorker = syncWorker;
        this.updateWorker = updateWorker;
    }

    /** The push sync scope. */
    public SyncScope getNotificationHub() {
        return notificationHub;
    }

    /** The GMS push component. */
    public PushComponent getSyncWorker() {
        return syncWorker;
    }

    /** The HMS push component. */
    public PushComponent getUpdateWorker() {
        return updateWorker;
    }
}
