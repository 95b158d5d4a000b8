/*
 * Pairs two DatabaseVersion values, one for the paper database and one for the rules database;
 * ContentVersionsSerializer reads and writes it, and none of the other shown types nests it. The
 * decoding constructor demands both elements, though each may still be null when the input gives
 * an explicit null.
 */
package app.version.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ContentVersions {
    public static final ContentVersionsCompanion Companion = new ContentVersionsCompanion();
    public final DatabaseVersion paperDatabaseVersion;
    public final DatabaseVersion rulesDatabaseVersion;

    /**
     * seen is a bitmask with 1 for paper and 2 for rules; seen = 1 gives 1 & 3 = 1, not 3, so the
     * missing rules element triggers the exception.
     */
    public ContentVersions(int seen, DatabaseVersion paperDatabaseVersion, DatabaseVersion rulesDatabaseVersion) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ContentVersionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.paperDatabaseVersion = paperDatabaseVersion;
        this.rulesDatabaseVersion = rulesDatabaseVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentVersions)) {
            return false;
        }
        ContentVersions contentVersions = (ContentVersions) obj;
        if (!xq.j.a(this.paperDatabaseVersion, contentVersions.paperDatabaseVersion)) {
            return false;
        }
        if (!xq.j.a(this.rulesDatabaseVersion, contentVersions.rulesDatabaseVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DatabaseVersion paperVersion = this.paperDatabaseVersion;
        int rulesHash = 0;
        // Combines as 31 * paperHash + rulesHash, treating either null version as 0.
        int hashCode = (paperVersion == null ? 0 : paperVersion.hashCode()) * 31;
        DatabaseVersion rulesVersion = this.rulesDatabaseVersion;
        if (rulesVersion != null) {
            rulesHash = rulesVersion.hashCode();
        }
        return hashCode + rulesHash;
    }

    @Override
    public final String toString() {
        return "ContentVersions(paperDatabaseVersion=" + this.paperDatabaseVersion + ", rulesDatabaseVersion=" + this.rulesDatabaseVersion + ")";
    }

    /**
     * Direct construction skips the bitmask check, so nulls pass through unchanged.
     */
    public ContentVersions(DatabaseVersion paperDatabaseVersion, DatabaseVersion rulesDatabaseVersion) {
        this.paperDatabaseVersion = paperDatabaseVersion;
        this.rulesDatabaseVersion = rulesDatabaseVersion;
    }
}
