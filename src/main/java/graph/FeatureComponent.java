package graph;

import config.AppConfig;
import dependencies.WorkerDependency;
import events.EventTracker;
import modules.WorkerModule;
import storage.Storage;

/** A feature's component as a worker scope's graph: its module, shared storage and dependencies. */
public class FeatureComponent {
    public final WorkerModule module;
    public final AppConfig appConfig;
    public final EventTracker eventTracker;
    public final WorkerDependency workerDependency;
    /** The storage the first worker shares (set once from defaultStorage, under this component's lock). */
    public volatile Storage storage;
    public final Storage defaultStorage;

    public FeatureComponent(WorkerModule module, Storage defaultStorage, AppConfig appConfig, EventTracker eventTracker,
            WorkerDependency workerDependency) {
        this.module = module;
        this.defaultStorage = defaultStorage;
        this.appConfig = appConfig;
        this.eventTracker = eventTracker;
        this.workerDependency = workerDependency;
    }

    public WorkerModule module() {
        return module;
    }

    public AppConfig appConfig() {
        return appConfig;
    }

    public EventTracker eventTracker() {
        return eventTracker;
    }

    public WorkerDependency workerDependency() {
        return workerDependency;
    }
}
