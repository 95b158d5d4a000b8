package buffers;

import app.util.ThreadLocalValue;

/**
 * The per-thread 16 KiB byte buffer that stream copies reuse.
 */
public final class BufferCache {

    public static final ThreadLocalValue LOCAL_BUFFER = new ThreadLocalValue(5);

    private BufferCache() {
    }
}
