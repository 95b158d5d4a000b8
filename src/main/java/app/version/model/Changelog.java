/*
 * Holds one changelog entry: a header string plus a list of change strings, built either directly
 * or by ChangelogSerializer after decoding. The decoding constructor takes a bitmask of which
 * elements were read and fills an absent list with an empty list. The static childSerializers
 * array gives the serializer its list serializer for element 1. ChangelogInfo nests lists of these
 * entries.
 */
package app.version.model;

import java.util.List;

import kotlin.collections.EmptyList;

import util.HashUtils;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class Changelog {
    public static final ChangelogCompanion Companion = new ChangelogCompanion();
    /**
     * Index 1 holds a list-of-strings serializer; index 0 stays null because the header is encoded
     * with StringSerializer directly.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final List changes;
    public final String header;

    static {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[2];
        serializers[0] = null;
        serializers[1] = new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
        childSerializers = serializers;
    }

    /**
     * Called after decoding: seen = 2 (changes only) fails the header check, while seen = 1 keeps
     * the header, even a null one, and sets an empty list.
     */
    public Changelog(String header, int seen, List changes) {
        // Bit 0 (header) is required; bit 1 (changes) falls back to an empty list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChangelogSerializer.INSTANCE.getDescriptor());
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Changelog)) {
            return false;
        }
        Changelog changelog = (Changelog) obj;
        if (!xq.j.a(this.header, changelog.header)) {
            return false;
        }
        if (!xq.j.a(this.changes, changelog.changes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String header = this.header;
        // Computes 31 * headerHash + changes.hashCode(); a null header counts as 0, but changes is
        // dereferenced and must not be null.
        return this.changes.hashCode() + ((header == null ? 0 : header.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Changelog(header=");
        sb.append(this.header);
        sb.append(", changes=");
        return HashUtils.appendAndBuild(sb, this.changes, ')');
    }

    public Changelog(String header, List changes) {
        this.header = header;
        this.changes = changes;
    }
}
