package outcome;

/**
 * Result of a push channel call (subscribe, unsubscribe, unregister): one of the
 * {@link OperationState} values or a {@link Failure}.
 */
public interface Outcome {
}
