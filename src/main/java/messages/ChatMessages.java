package messages;

import app.util3.LayoutInflater2;

import chat.ChatbotView;

/**
 * Bot messages shown in a chatbot's chat.
 */
public class ChatMessages {

    /** Adds the text as a bot message to the view's chat (list and history). */
    public static void showMessage(ChatbotView view, String text) {
        LayoutInflater2.addMessage(view.controller, text);
    }
}
