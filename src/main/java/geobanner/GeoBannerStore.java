package geobanner;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class GeoBannerStore {
    public config.AppRemoteConfig remoteConfig;

    public GeoBannerStore(config.AppRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
