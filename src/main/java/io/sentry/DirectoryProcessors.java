package io.sentry;

import java.io.File;

/**
 * Shim: DirectoryProcessor is package-private in sentry; this hands a processor that the app holds
 * as a plain object to its public processDirectory.
 */
public final class DirectoryProcessors {

    private DirectoryProcessors() {
    }

    /** Sends every relevant, not yet processed cached file of {@code directory}. */
    public static void processDirectory(Object processor, File directory) {
        ((DirectoryProcessor) processor).processDirectory(directory);
    }
}
