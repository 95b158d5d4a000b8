package sync;

/**
 * The client the training data is synced through: the app's http box.
 */
public final class SyncClient {
    public final app.holder.ComponentHolder httpBox;

    public SyncClient(app.holder.ComponentHolder httpBox) {
        this.httpBox = httpBox;
    }
}
