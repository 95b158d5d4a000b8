package stream;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Pairs the source of a stream with the destination it is written to.
 */
public interface StreamPair {

    /** The buffered side that is written to. */
    BufferedSink getSource();

    /** The buffered side that is read from. */
    BufferedSource getSession();
}
