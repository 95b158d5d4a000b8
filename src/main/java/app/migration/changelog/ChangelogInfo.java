/*
 * Serializable changelog group: a nullable title and a list of Changelog entries.
 * ChangelogInfoSerializer builds it from the mask of decoded fields. Without a title construction
 * fails, and without logs the list is the shared empty list. Two groups are equal only when their
 * titles and their list contents match.
 */
package app.migration.changelog;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChangelogInfo {

    public static final ChangelogInfoCompanion Companion = new ChangelogInfoCompanion();
    /**
     * Slot 1 nests ChangelogSerializer inside a list serializer, so each log decodes as a
     * Changelog record.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
        null,
        new ArrayListSerializer(ChangelogSerializer.INSTANCE)
    };
    public final String title;
    public final List logs;

    // "seen" is the bit mask of the fields present in the decoded input; the title is required.
    public ChangelogInfo(String title, int seen, List logs) {
        // Example: mask 3 keeps both values, mask 1 uses the empty list for logs, and mask 0 or 2
        // throws the missing-field exception with this class's descriptor.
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
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangelogInfo)) return false;
        ChangelogInfo that = (ChangelogInfo) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(logs, that.logs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String t = this.title;
        int tc = t == null ? 0 : t.hashCode();
        // The result is 31 times the title hash plus the list hash, with 0 used for a null title.
        return logs.hashCode() + tc * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangelogInfo(title=");
        sb.append(title);
        sb.append(", logs=");
        sb.append(logs);
        sb.append(')');
        return sb.toString();
    }
}
