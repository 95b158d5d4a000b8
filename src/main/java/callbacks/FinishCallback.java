package callbacks;

/**
 * Told when a solving session has finished.
 */
public interface FinishCallback {

    void onFinished();
}
