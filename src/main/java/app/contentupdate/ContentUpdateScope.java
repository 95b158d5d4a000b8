package app.contentupdate;

import app.loader.PairedLoader;
import worker.NotificationProvider;
import worker.WorkerAction;
import worker.WorkerScopeFactory;

/**
 * The content-update scope of the app graph: the success and error notification providers of the
 * content update work, the loader that preloads both, and the worker scope factory and action
 * that the app start-up builds in it.
 */
public class ContentUpdateScope {
    public PairedLoader notificationLoader;
    public NotificationProvider successNotificationProvider;
    public NotificationProvider errorNotificationProvider;
    public WorkerAction workerAction;
    public WorkerScopeFactory workerScopeFactory;
}
