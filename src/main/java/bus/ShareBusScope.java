package bus;

import sharebus.ScopeHandle;

/**
 * The app-wide scope of the share bus: the application creates one at start and starts it, after
 * which share work runs on the scope's own thread.
 */
public final class ShareBusScope {

    public final ScopeHandle handle;

    public ShareBusScope(ScopeHandle handle) {
        this.handle = handle;
    }

    public void start() {
        handle.start();
    }

    public void post(Runnable task) {
        handle.post(task);
    }
}
