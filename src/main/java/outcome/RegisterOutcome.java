package outcome;

/**
 * Result of registering a push token: {@link OperationState#empty} (done),
 * {@link OperationState#initial} (auth error), {@link OperationState#loading} (network error) or
 * a {@link Failure}.
 */
public interface RegisterOutcome {
}
