package featurescope;

import androidx.work.ListenableWorker;
import androidx.work.Worker;

import config.AppConfig;
import dependencies.WorkerDependency;
import events.EventTracker;
import modules.WorkerModule;
import scope.WorkerScope;
import storage.Storage;

/**
 * A worker's scope built from a feature component (drom.inject.android.AlrevioInjectWorker, kind 0):
 * the feature's module, the worker, the storage the workers share and the feature's dependencies.
 */
public final class FeatureWorkerScope implements WorkerScope {

    public final WorkerModule module;
    public final Worker worker;
    public final Storage storage;
    public final AppConfig appConfig;
    public final EventTracker eventTracker;
    public final WorkerDependency listener;

    public FeatureWorkerScope(WorkerModule module, Worker worker, Storage storage, AppConfig appConfig,
            EventTracker eventTracker, WorkerDependency listener) {
        this.module = module;
        this.worker = worker;
        this.storage = storage;
        this.appConfig = appConfig;
        this.eventTracker = eventTracker;
        this.listener = listener;
    }

    /** The scope's work: done once the scope is built, unless WorkManager stopped the worker meanwhile (retry). */
    @Override
    public Work work() {
        return () -> worker.isStopped() ? ListenableWorker.Result.retry() : ListenableWorker.Result.success();
    }
}
