package streams;

import java.io.Closeable;
import java.io.IOException;

import okio.Sink;
import okio.Source;

/**
 * The byte streams opened over a connection's socket: what is read from it and what is written to
 * it. Closing it closes both, the sink first.
 */
public class ConnectionStream implements SocketStreams, Closeable {
    public final Source source;
    public final Sink sink;

    public ConnectionStream(Source source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public Sink getSink() {
        return sink;
    }

    @Override
    public void close() throws IOException {
        try {
            sink.close();
        } finally {
            source.close();
        }
    }
}
