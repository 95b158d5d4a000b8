package survey.network;

/**
 * Told when the stored cookies have changed, so work that waited for them can go on.
 */
public interface PendingCallback {
    void notifyChanged();
}
