/*
 * Identifies a node by a single required string id. A Node is built either directly from an id or
 * by NodeSerializer through the bitmask constructor, and it is compared, hashed and printed by id
 * alone.
 */
package app.migration.v30;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class Node {
    public static final NodeCompanion Companion = new NodeCompanion();
    public final String id;

    public Node(String id) {
        this.id = id;
    }

    /**
     * Example: a mask of 0 means id was never decoded, so this throws a missing-field exception
     * rather than creating a Node whose id is null.
     */
    public Node(int seenFields, String id) {
        // The id field is required
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, NodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((Node) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.finishToString(new StringBuilder("Node(id="), this.id, ')');
    }
}
