/*
 * Groups Changelog entries under a title, built directly or by ChangelogInfoSerializer. The
 * decoding constructor checks a bitmask of read elements, requires the title and substitutes an
 * empty list for missing logs. The static childSerializers array supplies a list-of-Changelog
 * serializer at index 1, so decoding logs recurses into ChangelogSerializer. DatabaseVersion holds
 * lists of these.
 */
package app.version.model;

import java.util.List;

import kotlin.collections.EmptyList;

import util.HashUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ChangelogInfo {
    public static final ChangelogInfoCompanion Companion = new ChangelogInfoCompanion();
    /**
     * Index 0 is null because title uses StringSerializer directly; index 1 decodes and encodes
     * the logs list.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final List logs;
    public final String title;

    static {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[2];
        serializers[0] = null;
        serializers[1] = new kotlinx.serialization.internal.ArrayListSerializer(ChangelogSerializer.INSTANCE);
        childSerializers = serializers;
    }

    /**
     * With seen = 3 both title and logs are kept; with seen = 1 logs becomes the shared empty
     * list; with seen = 0 or 2 decoding fails.
     */
    public ChangelogInfo(String title, int seen, List logs) {
        // Bit 0 (title) is required; bit 1 (logs) falls back to an empty list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChangelogInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        if ((seen & 2) == 0) {
            this.logs = EmptyList.INSTANCE;
        } else {
            this.logs = logs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangelogInfo)) {
            return false;
        }
        ChangelogInfo changelogInfo = (ChangelogInfo) obj;
        if (!xq.j.a(this.title, changelogInfo.title)) {
            return false;
        }
        if (!xq.j.a(this.logs, changelogInfo.logs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // A null title contributes 0 before the multiply by 31; logs must be non-null here.
        return this.logs.hashCode() + ((title == null ? 0 : title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangelogInfo(title=");
        sb.append(this.title);
        sb.append(", logs=");
        return HashUtils.appendAndBuild(sb, this.logs, ')');
    }

    public ChangelogInfo(String title, List logs) {
        this.title = title;
        this.logs = logs;
    }
}
