/*
 * Identifies a chat dialog node by its id string, with equality and hash based only on that id.
 * The int constructor is the decoding path and checks that the id was read. The string constructor
 * builds nodes directly.
 */
package app.chatbot;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import util.HashUtils;

@Serializable
public final class Node {
    public static final NodeCompanion Companion = new NodeCompanion();
    public final String id;

    public Node(int seen0, String id) {
        // The id is required: bit 0 of seen0 must be set, otherwise the missing field error is
        // raised.
        if(1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, NodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    public Node(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Node)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((Node)other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder prefixed = stringBuilder.append("Node(id=");
        return HashUtils.appendAndClose(prefixed, this.id, ')');
    }
}
