package outcome;

/**
 * Result of replacing a push token: {@link OperationState#empty} (done),
 * {@link OperationState#failed} (auth error), {@link OperationState#done} (token unknown to the
 * server), {@link OperationState#loading} (network error) or a {@link Failure}.
 */
public interface UpdateOutcome {
}
