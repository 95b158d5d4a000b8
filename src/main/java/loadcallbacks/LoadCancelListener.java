package loadcallbacks;

/** Told when a loader's request was cancelled. */
public interface LoadCancelListener {

    void onLoadCancelled();
}
