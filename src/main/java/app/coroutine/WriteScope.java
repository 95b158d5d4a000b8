package app.coroutine;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream that a {@link Serializer} writes to: writes go to the data file, and close() only
 * flushes, since the store itself syncs and closes the file after the write.
 */
public final class WriteScope extends OutputStream {
    public final FileOutputStream fileStream;

    public WriteScope(FileOutputStream fileStream) {
        this.fileStream = fileStream;
    }

    @Override
    public void write(int b) throws IOException {
        fileStream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        fileStream.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        fileStream.flush();
    }

    @Override
    public void close() throws IOException {
        // The file is closed by its owner.
        fileStream.flush();
    }
}
