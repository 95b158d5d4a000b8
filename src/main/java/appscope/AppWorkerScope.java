package appscope;

import androidx.work.ListenableWorker;
import androidx.work.Worker;

import config.AppConfig;
import events.EventTracker;
import repository.Repository;
import scope.WorkerScope;

/**
 * A worker's scope built from the app component (drom.inject.android.AlrevioInjectWorker, any kind
 * but 0): the worker it serves and the repository, config and event tracker the graph hands on.
 */
public final class AppWorkerScope implements WorkerScope {

    public final Worker worker;
    public final Repository repository;
    public final AppConfig appConfig;
    public final EventTracker eventTracker;

    public AppWorkerScope(Worker worker, Repository repository, AppConfig appConfig, EventTracker eventTracker) {
        this.worker = worker;
        this.repository = repository;
        this.appConfig = appConfig;
        this.eventTracker = eventTracker;
    }

    /** The scope's work: done once the scope is built, unless WorkManager stopped the worker meanwhile (retry). */
    @Override
    public Work work() {
        return () -> worker.isStopped() ? ListenableWorker.Result.retry() : ListenableWorker.Result.success();
    }
}
