package stats;

import app.support.ServiceHolder;

/**
 * Where a theme-training screen posts its background work: the task service, the id of the
 * loaded session (the theme) and the ticket number of the block on screen, which the presenter
 * sets once the block is restored.
 */
public final class TrainingStats {
    public final ServiceHolder service;
    public final int sessionId;
    public int ticketNumber;

    public TrainingStats(ServiceHolder service, int sessionId) {
        this.service = service;
        this.sessionId = sessionId;
    }
}
