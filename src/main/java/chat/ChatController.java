package chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.chatbot.serialization.Message;

/**
 * The chat bot's message engine: keeps the messages of the conversation and the history list the
 * screen shows, posts new messages into both, keeps the ones to be saved, and runs the typing
 * indicator a moment after each bot message.
 */
public class ChatController {
    /** Every message of this conversation, in order. */
    public final ArrayList<Message> messages = new ArrayList<>();
    /** The messages to be kept in the stored chat history. */
    public final ArrayList<Message> savedMessages = new ArrayList<>();
    /** The list the screen shows. */
    public final ChatHistory chatHistory = new ChatHistory();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Whether the bot shows that it is typing. */
    public boolean typing;
    /** Ends the typing indicator and refreshes the list. */
    public Runnable typingIndicatorRunnable = () -> {
        typing = false;
        chatHistory.notifyChanged();
    };

    /** Posts one message; a saved message also goes into the stored history. */
    public void postMessage(Message message, boolean save) {
        handler.removeCallbacks(typingIndicatorRunnable);
        typing = true;
        messages.add(message);
        chatHistory.items.add(message);
        if (save) {
            savedMessages.add(message);
        }
        chatHistory.notifyChanged();
        handler.postDelayed(typingIndicatorRunnable, 1000L);
    }

    /** Posts the messages in one batch, with one refresh of the list. */
    public void postMessages(List<Message> batch, boolean save) {
        handler.removeCallbacks(typingIndicatorRunnable);
        typing = true;
        messages.addAll(batch);
        chatHistory.items.addAll(batch);
        if (save) {
            savedMessages.addAll(batch);
        }
        chatHistory.notifyChanged();
        handler.postDelayed(typingIndicatorRunnable, 1000L);
    }

    /** The shown message list and the observers that redraw it on a change. */
    public static final class ChatHistory {
        public final ArrayList<Message> items = new ArrayList<>();
        public final ArrayList<Runnable> observers = new ArrayList<>();

        public void notifyChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }
}
