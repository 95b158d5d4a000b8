package decode;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

/**
 * An image to decode, read from a file of a file system. The buffered source is opened on first
 * use under {@link #lock} and shared until the source is closed.
 */
public final class FileImageSource {
    public final Path file;
    public final FileSystem fileSystem;
    public final Object lock = new Object();
    public boolean closed;
    public BufferedSource source;

    public FileImageSource(Path file, FileSystem fileSystem) {
        this.file = file;
        this.fileSystem = fileSystem;
    }

    /** Closes the opened source, if any; later reads are refused. */
    public void close() throws java.io.IOException {
        synchronized (lock) {
            closed = true;
            if (source != null) {
                source.close();
                source = null;
            }
        }
    }
}
