package app.chatbot.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * The chat bot's message side as the step classes see it (the twin's MessageController): the
 * bot's and the user's messages are added to the chat (layout.LayoutInflater2's row helpers),
 * {@link #callback} is the pending action that runs once the next bot message has been shown
 * (the twin's setPendingAction), and {@link #post} runs a step's control shower on the main
 * thread (the twin's scheduleControlShower). chatbot.messages.ChatMessageHandler is the one the
 * papers screen builds; it shows the messages in the chat history list.
 */
public class ChatBotView {

    /** The pending action: runs once, after the next bot message is shown; null when none. */
    public Function0 callback;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs {@code action} on the main thread, after what is queued there now. */
    public void post(Runnable action) {
        handler.post(action);
    }

    /** Shows one message in the chat (overridden by the chat's message handler). */
    public void addMessage(Object message) {
    }

    /** A bot message: shown, then the pending action (if any) runs once, posted. */
    public void addBotMessage(String text) {
        addMessage(text);
        Function0 pending = callback;
        callback = null;
        if (pending != null) {
            post(pending::invoke);
        }
    }
}
