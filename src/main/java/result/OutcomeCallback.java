package result;

/**
 * Receives the outcome of an activity started for a result.
 */
public interface OutcomeCallback {
    void onOutcome(Object result);
}
