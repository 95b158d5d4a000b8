package app.zip;

import java.io.IOException;

import okio.BufferedSource;

/** Reads the fields of a zip extra block from its source, little-endian as the format stores them. */
public final class ZipReader {
    public final BufferedSource source;

    public ZipReader(BufferedSource source) {
        this.source = source;
    }

    /** An NTFS time: 64 bits, little-endian. */
    public final Long readTime() throws IOException {
        return source.readLongLe();
    }
}
