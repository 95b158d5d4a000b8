package app.events;

/**
 * The "started" event of the background work that app.fragment.ComponentHolder (kind 3) watches:
 * its class is the key under which the bus (app.tasks.AppServices, through a
 * RegionSearchObserver) finds the listener of that event; it carries no data.
 */
public final class StartedEvent {
}
