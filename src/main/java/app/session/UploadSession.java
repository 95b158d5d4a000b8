package app.session;

/**
 * The session an image is written to the cache for (app.upload.CacheWriteContinuation hands its
 * id on with the file and the cache key).
 */
public final class UploadSession {
    public final String id;

    public UploadSession(String id) {
        this.id = id;
    }
}
