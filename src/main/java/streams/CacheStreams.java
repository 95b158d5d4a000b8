package streams;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Opens cache files for reading through Sentry's file I/O instrumentation, the read-side twin of
 * the traced output stream the caches write with.
 */
public final class CacheStreams {
    private CacheStreams() {
    }

    public static FileInputStream openVerified(File file, FileInputStream stream) throws FileNotFoundException {
        return SentryFileInputStream.Factory.create(stream, file);
    }
}
