package analytics;

/**
 * The album picker's analytics source (album.picker.ServiceProvider: SearchSource.analytics over the
 * app dependencies, handed to the gallery picker factory): the analytics object it carries.
 */
public final class AnalyticsSource {
    public final Object analytics;

    public AnalyticsSource(Object analytics) {
        this.analytics = analytics;
    }
}
