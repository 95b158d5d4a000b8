package app.reviewinfo;

/**
 * Permission from the store to show the in-app review flow once.
 */
public interface ReviewToken {
}
