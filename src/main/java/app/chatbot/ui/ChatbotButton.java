package app.chatbot.ui;

/** The action of a chat bot button: runs when the button is tapped. */
public interface ChatbotButton {
    void run();
}
