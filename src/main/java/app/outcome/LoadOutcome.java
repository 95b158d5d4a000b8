package app.outcome;

/**
 * Outcome of a load: one of the fixed {@link LoadState}s or a {@link LoadFailure}.
 */
public interface LoadOutcome {
}
