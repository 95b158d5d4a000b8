package sync;

import androidx.lifecycle.LifecycleRegistry;
import async.AsyncTaskChain;
import syncdata.SyncScheduler;
import syncdata.SyncStateStore;

/**
 * The sync controller: holds the objects it is built with and hands them out to the app graph.
 */
public class SyncController {
    public final LifecycleRegistry lifecycle;
    public final AsyncTaskChain chain;
    public final SyncScheduler scheduler;
    public final SyncStateStore stateStore;
    public final AsyncTaskChain syncChain;

    public SyncController(LifecycleRegistry lifecycle, AsyncTaskChain chain, SyncScheduler scheduler, SyncStateStore stateStore, AsyncTaskChain syncChain) {
        this.lifecycle = lifecycle;
        this.chain = chain;
        this.scheduler = scheduler;
        this.stateStore = stateStore;
        this.syncChain = syncChain;
    }

}
