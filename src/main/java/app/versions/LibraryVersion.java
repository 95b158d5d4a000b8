/*
 * Immutable pair of a library name and its version string. Equality, hashing and the text form
 * each use both fields, so equal pairs behave as the same set member or map key.
 */
package app.versions;

import strings.TextBuilder;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version fails here with NullPointerException, before the object exists.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields' hashes with a fixed multiplier and XOR, in step with equals, so
        // equal pairs hash alike.
        return ((1000003 ^ this.libraryName.hashCode()) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return TextBuilder.finish(sb, this.version, "}");
    }
}
