package calribex.presenter;

/**
 * The images of the paid themes' questions: the local image store (which images are missing,
 * saving a downloaded one), the analytics the loading is reported to, and the HTTP client the
 * images are downloaded with.
 */
public final class CalroToImagesRepository {
    public final Object imageStore;
    public final Object analytics;
    public final Object httpClient;

    public CalroToImagesRepository(Object imageStore, Object analytics, Object httpClient) {
        this.imageStore = imageStore;
        this.analytics = analytics;
        this.httpClient = httpClient;
    }
}
