package layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.chatbot.ui.ChatBotView;

/**
 * Screen-building helpers: layout inflaters for a screen's root, and the chat bot's messages (the
 * bot's, the user's answers) handed to its {@link ChatBotView}, the chat's message side.
 */
public final class LayoutInflater2 {

    private LayoutInflater2() {
    }

    /** An inflater of layouts laid out in {@code parent} (which may be null). */
    public static inflation.LayoutInflater2 create(LayoutInflater inflater, ViewGroup parent) {
        return inflation.LayoutInflater2.from(inflater, parent);
    }

    /** Same as {@link #create}. */
    public static inflation.LayoutInflater2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return create(inflater, parent);
    }

    /** Same as {@link #create}. */
    public static inflation.LayoutInflater2 createInflater(LayoutInflater inflater, ViewGroup parent) {
        return create(inflater, parent);
    }

    /**
     * A bot message with {@code text} (the twin's MessageUtils.addBotMessage): shown in the chat,
     * after which the chat's pending action runs. {@code flags} are the caller's default-argument
     * bits and change nothing here.
     */
    public static void showMessage(ChatBotView view, String text, int flags) {
        view.addBotMessage(text);
    }

    /** The user's own answer as a message (the twin's MessageUtils.addUserMessage). */
    public static void showInput(ChatBotView view, String text) {
        view.addMessage(text);
    }

    /**
     * The reply the bot offers (the twin's MessageUtils.addReplies): shown as the bot's, after
     * which the pending action (the step's input) runs.
     */
    public static void showChoices(ChatBotView view, String text) {
        view.addBotMessage(text);
    }

    /** The answer the user picked, echoed as the user's message (the introduction's choices). */
    public static void setPrimaryButton(ChatBotView view, String text) {
        view.addMessage(text);
    }

    /** A bot message that asks the step's question; the pending action (the step's input) follows. */
    public static void setSecondaryButton(ChatBotView view, String text) {
        view.addBotMessage(text);
    }
}
