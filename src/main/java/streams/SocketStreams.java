package streams;

import okio.Sink;
import okio.Source;

/** A connection's two byte streams: what is read from it and what is written to it. */
public interface SocketStreams {
    Source getSource();

    Sink getSink();
}
