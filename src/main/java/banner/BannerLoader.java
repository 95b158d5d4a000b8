package banner;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BannerLoader {
    public Object callback;
    public Object bgInteractor;
    public Object repository;

    public void loadBanner() {
    }
}
