package messages;

import chat.ChatbotView;

/**
 * The chat messages that the app graph hands between its parts.
 */
public class ChatMessages {


}
