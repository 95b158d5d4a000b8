package app.chatbot.ui;

import app.reviews.School;

/**
 * The chat-bot view that shows the values picked in the chat (chatbot ActionDispatcher kinds 7 and
 * 8 hand each new pick to it): a number entered by the user, or the school chosen.
 */
public interface SyncDiagramView {
    /** Shows the number the user entered. */
    void update(Integer value);

    /** Shows the school the user chose. */
    void update(School school);
}
