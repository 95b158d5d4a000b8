package app.geo.banner;

/**
 * State of the geo banner on the dashboard: where its shown steps are stored, what says whether
 * it is enabled, and the banner waiting to be shown (null when none).
 */
public final class Presenter {
    public final Object storage;
    public final Object enabledProvider;
    public Object pendingBanner;

    public Presenter(Object storage, Object enabledProvider) {
        this.storage = storage;
        this.enabledProvider = enabledProvider;
    }
}
