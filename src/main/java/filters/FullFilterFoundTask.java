package filters;

/**
 * The dashboard's bulletin-click task (RecommendationsLambda: a clicked recommended bulletin, opened
 * in the partner app): it tells the recommender that the user considered the bulletin, with
 * GET v1.2/bulls/{id}/extra (ru.mibevia.pdd.recommender.data.api.ConsiderRecommendationMethod).
 * Its parts: the app's HTTP box (an app.holder.ComponentHolder), the last resolved location (its
 * region and city), the rid of the recommendation answer that brought the bulletin
 * (bulletins.Bulletin.filter), the bulletin id and the error forwarder of the location services.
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

    /** Sends the request; the answer carries nothing the app reads, so the response is returned as is. */
    @Override
    public Object run() {
        geo.GeoLocation where = (geo.GeoLocation) location;
        // The recommender keeps a user's recommendations under the device id.
        String deviceId = io.sentry.config.ConfigValue.appXScope.deviceIdManager.getDeviceId();
        return ((app.holder.ComponentHolder) repository).buildRequest(
                new ru.mibevia.pdd.recommender.data.api.ConsiderRecommendationMethod(
                        where.regionId, where.cityId, deviceId, filter, bulletinId));
    }
}
