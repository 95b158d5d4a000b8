package app.chatbot.serialization;

public final class SerializerProvider {

    /**
     * Always returns the one shared MessageSerializer instance.
     */
    public final sr.a_2 serializer() {
        return MessageSerializer.instance;
    }

}
