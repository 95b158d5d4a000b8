package tasks;

/** Told how a background task ended: with the exception it failed with, or done. */
public interface TaskListener {
    void onFailure(Exception exception);

    void onDone();
}
