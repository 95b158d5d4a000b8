package app.analytics5;

/**
 * An analytics event that a tracker sends: a screen view, a tagged event or a batch.
 */
public interface EventParams {
}
