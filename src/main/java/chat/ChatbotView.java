package chat;

/**
 * The chat view of a chatbot step: the chat controller whose message list and history show the
 * bot's messages.
 */
public class ChatbotView {
    public final ChatController controller;

    public ChatbotView(ChatController controller) {
        this.controller = controller;
    }
}
