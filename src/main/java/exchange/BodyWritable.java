package exchange;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import app.paper.ResultShareController;
import stream.DataSink;

/**
 * The writable side of an upgraded result-share exchange ({@code app.sync3.PurchaseHolder} kind 13):
 * forwards to the connection's sink and counts what was written. With a content length other than
 * -1 it refuses to write more than that and, on close, fails when less was written.
 */
public final class BodyWritable extends ForwardingSink implements DataSink {

    /** The exchange this body belongs to. */
    public final ResultShareController exchange;
    public final long contentLength;
    /** Whether the exchange was upgraded to a raw two-way stream (then the body has no length). */
    public final boolean upgraded;
    public long bytesWritten;
    private boolean closed;

    public BodyWritable(ResultShareController exchange, Sink delegate, long contentLength, boolean upgraded) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.upgraded = upgraded;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (contentLength != -1L && bytesWritten + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesWritten + byteCount));
        }
        super.write(source, byteCount);
        bytesWritten += byteCount;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (contentLength != -1L && bytesWritten != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        super.close();
    }
}
