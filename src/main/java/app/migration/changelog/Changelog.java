/*
 * Serializable record of one changelog entry: a nullable header string and a list of change
 * strings. ChangelogSerializer builds it and passes the mask of decoded fields. A missing header
 * fails, and a missing list becomes the shared empty list. equals, hashCode and toString all use
 * both fields.
 */
package app.migration.changelog;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Changelog {

    public static final ChangelogCompanion Companion = new ChangelogCompanion();
    /**
     * Slot 0 is null because the serializer encodes the header directly with the string
     * serializer; slot 1 encodes the changes as a list of strings.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
        null,
        new ArrayListSerializer(StringSerializer.INSTANCE)
    };
    public final String header;
    public final List changes;

    // "seen" is the bit mask of the fields present in the decoded input; the header is required.
    public Changelog(String header, int seen, List changes) {
        // Example: mask 3 keeps both values, mask 1 uses the empty list for changes, and mask 0 or
        // 2 throws because bit 1 is clear.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChangelogSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return, so this throw is never reached.
            throw null;
        }
        this.header = header;
        if ((seen & 2) == 0) {
            this.changes = EmptyList.INSTANCE;
        } else {
            this.changes = changes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Changelog)) return false;
        Changelog that = (Changelog) other;
        if (!Intrinsics.areEqual(header, that.header)) return false;
        if (!Intrinsics.areEqual(changes, that.changes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String h = this.header;
        int hc = h == null ? 0 : h.hashCode();
        // A null header hashes to 0. Example: a null header with empty changes gives 1 + 0 * 31 =
        // 1, since an empty list hashes to 1.
        return changes.hashCode() + hc * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Changelog(header=");
        sb.append(header);
        sb.append(", changes=");
        sb.append(changes);
        sb.append(')');
        return sb.toString();
    }
}
