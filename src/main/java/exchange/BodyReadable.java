package exchange;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import app.paper.ResultShareController;
import stream.DataSource;

/**
 * The readable side of an upgraded result-share exchange ({@code app.sync3.PurchaseHolder} kind 13):
 * forwards the connection's source and counts what was read. With a content length other than -1
 * it stops at that length and fails on a body that ends early; -1 reads until the peer closes.
 */
public final class BodyReadable extends ForwardingSource implements DataSource {

    /** The exchange this body belongs to. */
    public final ResultShareController exchange;
    public final long contentLength;
    /** Whether the exchange was upgraded to a raw two-way stream (then the body has no length). */
    public final boolean upgraded;
    public long bytesReceived;
    public boolean completed;
    private boolean closed;

    public BodyReadable(ResultShareController exchange, Source delegate, long contentLength, boolean upgraded) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.upgraded = upgraded;
        if (contentLength == 0L) {
            this.completed = true;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        long read = delegate().read(sink, byteCount);
        if (read == -1L) {
            if (contentLength != -1L && bytesReceived != contentLength) {
                throw new ProtocolException("expected " + contentLength + " bytes but received " + bytesReceived);
            }
            completed = true;
            return -1L;
        }
        long received = bytesReceived + read;
        if (contentLength != -1L && received > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + received);
        }
        bytesReceived = received;
        if (received == contentLength) {
            completed = true;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        completed = true;
        super.close();
    }
}
