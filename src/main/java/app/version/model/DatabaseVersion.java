/*
 * Records a database's numeric version together with a list of ChangelogInfo entries, built
 * directly or by DatabaseVersionSerializer. The decoding constructor takes a bitmask of read
 * elements, requires the version, and swaps in an empty list when changelogInfos was absent. The
 * static childSerializers array provides the list serializer at index 1, which
 * DatabaseVersionSerializer wraps as nullable. ContentVersions holds two of these.
 */
package app.version.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import util.HashUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class DatabaseVersion {
    public static final DatabaseVersionCompanion Companion = new DatabaseVersionCompanion();
    /**
     * Index 0 is null because version is a primitive long written with the dedicated long calls;
     * index 1 handles the changelogInfos list.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final List changelogInfos;
    public final long version;

    static {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[2];
        serializers[0] = null;
        serializers[1] = new kotlinx.serialization.internal.ArrayListSerializer(ChangelogInfoSerializer.INSTANCE);
        childSerializers = serializers;
    }

    /**
     * If the input holds only changelogInfos, seen = 2 and 2 & 1 = 0, so decoding fails even
     * though a version of 0 was passed in.
     */
    public DatabaseVersion(int seen, long version, List changelogInfos) {
        // Bit 0 (version) is required; bit 1 (changelogInfos) falls back to an empty list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DatabaseVersionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        if ((seen & 2) == 0) {
            this.changelogInfos = EmptyList.INSTANCE;
        } else {
            this.changelogInfos = changelogInfos;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DatabaseVersion)) {
            return false;
        }
        DatabaseVersion databaseVersion = (DatabaseVersion) obj;
        if (this.version != databaseVersion.version) {
            return false;
        }
        if (!xq.j.a(this.changelogInfos, databaseVersion.changelogInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes Long.hashCode of version, multiplies by 31 and adds the list hash, counting a null
        // list as 0; version 1 with an empty list gives 31 + 1 = 32.
        int hashCode = Long.hashCode(this.version) * 31;
        List list = this.changelogInfos;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DatabaseVersion(version=");
        sb.append(this.version);
        sb.append(", changelogInfos=");
        return HashUtils.appendAndBuild(sb, this.changelogInfos, ')');
    }

    public DatabaseVersion(long version, ArrayList changelogInfos) {
        this.version = version;
        this.changelogInfos = changelogInfos;
    }
}
