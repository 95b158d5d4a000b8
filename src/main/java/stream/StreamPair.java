package stream;

/**
 * Pairs the source of a stream with the destination it is written to.
 */
public interface StreamPair {
}
