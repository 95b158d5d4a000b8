package io.sentry.instrumentation.file;

import java.io.IOException;

/**
 * The shape of FileIOSpanManager's package-private FileIOCallable (one file read or write that the
 * span manager times), public here so the app's merged classes that carry that role can implement it.
 */
public interface a_2 {

    /** Performs the I/O and returns its result. */
    Object call() throws IOException;
}
