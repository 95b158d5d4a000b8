package launcher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compresses what it reads from a stream into another stream (for example gzip or deflate over an
 * encoded image).
 */
public interface Compressor {
    void compress(InputStream in, OutputStream out) throws IOException;
}
