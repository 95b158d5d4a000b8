package app.outcome;

/**
 * Result of a load, as a {@link LoadState} or a {@link LoadFailure}.
 */
public interface LoadResult {
}
