package component;

import config.AppConfig;
import events.EventTracker;
import repository.Repository;

/** The app component as a worker scope's graph: the repository, config and event tracker it hands on. */
public class AppComponent {
    public final Repository repository;
    public final AppConfig appConfig;
    public final EventTracker eventTracker;

    public AppComponent(Repository repository, AppConfig appConfig, EventTracker eventTracker) {
        this.repository = repository;
        this.appConfig = appConfig;
        this.eventTracker = eventTracker;
    }

    public Repository repository() {
        return repository;
    }

    public AppConfig appConfig() {
        return appConfig;
    }

    public EventTracker eventTracker() {
        return eventTracker;
    }
}
