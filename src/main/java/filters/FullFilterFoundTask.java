package filters;

/**
 * Background task that checks whether the full filter found results for the user's location.
 * The five-part form is the dashboard's bulletin-click task (RecommendationsLambda: a clicked
 * bulletin with a filter while the filter app is installed): the user-location repository, the
 * last resolved location, the bulletin's filter, the bulletin id and the error forwarder of the
 * location services.
 */
public final class FullFilterFoundTask implements app.tasks.BgTask {
    public final Object repository;
    public final Object location;
    public final String filter;
    public final String bulletinId;
    public final Object tracker;

    public FullFilterFoundTask(Object repository, Object location) {
        this(repository, location, null, null, null);
    }

    public FullFilterFoundTask(Object repository, Object location, String filter, String bulletinId, Object tracker) {
        this.repository = repository;
        this.location = location;
        this.filter = filter;
        this.bulletinId = bulletinId;
        this.tracker = tracker;
    }

    /**
     * The first commit names no request for this check (no endpoint, no result reader), so the
     * task sends nothing: it returns the filter it was asked about, for the queue's listeners.
     */
    @Override
    public Object run() {
        return filter;
    }
}
