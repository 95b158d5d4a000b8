/*
 * Creates a WorkerScope on the first request and reuses it afterwards, building the factory it
 * needs on demand. getWorkerScope uses double-checked locking on this object. The scope is
 * published through a volatile field, while the factory, created with this instance as an
 * argument, is read and written only while the same monitor is held.
 */
package app.session3;

import app.holder.ComponentHolder;
import app.modules.CookieStore;
import app.queue.ConnectivityChecker;
import app.worker.WorkerScope;
import sync.session.UserSessionManager;
import xq.j;

/**
 * Lazily initialized session components.
 */
public final class LazySessionComponents {

    public final ConnectivityChecker authCache;
    public final UserSessionManager authManager;
    public final ComponentHolder httpBox;
    public final CookieStore cookieManager;
    public volatile CookieStore lazyCookieManager;
    public volatile ConnectivityChecker lazyAuthCache;
    public volatile UserSessionManager lazyAuthManager;
    public volatile ComponentHolder lazyHttpBox;
    public volatile WorkerScope lazyWorkerScope;
    /**
     * Not volatile. Within getWorkerScope it is read and set only inside the synchronized block.
     */
    public n40.b_2 workerScopeFactory;

    public LazySessionComponents(
            ConnectivityChecker authCache
            , UserSessionManager authManager
            , ComponentHolder httpBox
            , CookieStore cookieManager
    ) {
        this.authCache = authCache;
        this.authManager = authManager;
        this.httpBox = httpBox;
        this.cookieManager = cookieManager;
    }

    public WorkerScope getWorkerScope() {
        WorkerScope instance = this.lazyWorkerScope;
        if (instance == null) {
            synchronized (this) {
                WorkerScope _instance = this.lazyWorkerScope;
                if (_instance == null) {
                    n40.b_2 _factory = this.workerScopeFactory;
                    if (_factory == null) {
                        // This nested lock is on the monitor the thread already holds, and Java
                        // monitors are reentrant, so it never blocks.
                        synchronized (this) {
                            _factory = this.workerScopeFactory;
                            if (_factory == null) {
                                _factory = new n40.b_2(1, this);
                                this.workerScopeFactory = _factory;
                            }
                        }
                    }
                    j.e(_factory, "workerScopeFactory");
                    // The scope is stored before returning, so later calls take the unlocked fast
                    // path at the top and get this same object.
                    instance = new WorkerScope(_factory, 1);
                    this.lazyWorkerScope = instance;
                    return instance;
                }
                return _instance;
            }
        }
        return instance;
    }
}
