/*
 * Returns the shared MessageSerializer instance, exposed as Message.Companion.
 */
package app.chatbot.serialization;

public final class SerializerProvider {

    public final kotlinx.serialization.KSerializer serializer() {
        return MessageSerializer.instance;
    }

}
