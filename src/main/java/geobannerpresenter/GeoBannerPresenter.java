package geobannerpresenter;

/**
 * The geo banner's presenter (the host of the dashboard's banner route): the banner shown last
 * ({@link #banner}, set when the banner is shown) and the banner's storage (an
 * app.dashboard.geobanner.GeoBannerStorage: when it was shown last, how many steps it took).
 */
public final class GeoBannerPresenter {

    public Object banner;
    public final Object storage;

    public GeoBannerPresenter(Object storage) {
        this.storage = storage;
    }
}
