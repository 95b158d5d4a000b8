/*
 * Gives callers the single NodeSerializer instance used to encode and decode Node.
 */
package app.chatbot;

import kotlinx.serialization.KSerializer;

public final class NodeCompanion {
    public final KSerializer serializer() {
        return NodeSerializer.INSTANCE;
    }
}
