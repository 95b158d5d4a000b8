package app.outcome;

/**
 * Status of a load, as a {@link LoadState} or a {@link LoadFailure}.
 */
public interface LoadStatus {
}
