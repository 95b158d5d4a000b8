package collector;

/**
 * Receiver that a feed source is given in {@code FeedSource.observe} to follow its data changes.
 */
public interface Collector {
}
