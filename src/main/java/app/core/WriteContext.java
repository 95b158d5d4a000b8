package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * How a payload is written to its file: the copier moves the bytes from the payload's stream to
 * the file's stream.
 */
public final class WriteContext {
    /** Moves all bytes of a stream to another and says how many were moved. */
    public interface Copier {
        long copy(InputStream in, OutputStream out) throws IOException;
    }

    public final Copier copier;

    public WriteContext() {
        this(WriteContext::copyAll);
    }

    public WriteContext(Copier copier) {
        this.copier = copier;
    }

    public static long copyAll(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
