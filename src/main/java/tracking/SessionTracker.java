package tracking;

import app.support.ServiceHolder;

/**
 * Where a theme screen posts its background work: the task service, the theme (category) whose
 * questions are solved and the ticket number of the block on screen, set once the block is loaded.
 */
public final class SessionTracker {
    public final ServiceHolder services;
    public final int category;
    public int ticketNumber;

    public SessionTracker(ServiceHolder services, int category) {
        this.services = services;
        this.category = category;
    }
}
