/*
 * Wraps a File so it can act as a map or set key: two keys are equal exactly when their File
 * objects are equal, and the hash comes from the File.
 */
package files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileKey {
    public final File file;

    public FileKey(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && (other instanceof FileKey)) {
            return Intrinsics.areEqual(file, ((FileKey) other).file);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }
}
