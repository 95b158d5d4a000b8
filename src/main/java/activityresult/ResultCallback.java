package activityresult;

/**
 * Receives the result of an activity that a fragment started for a result.
 */
public interface ResultCallback {
    void deliverActivityResult(Object result);
}
