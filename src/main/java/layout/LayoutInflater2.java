package layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.chatbot.ui.ChatBotView;

import kotlin.jvm.functions.Function0;

/**
 * Screen-building helpers: layout inflaters for a screen's root, and the chat bot's rows (a bot
 * message, answer buttons) added to its {@link ChatBotView}; a button runs the view's current
 * {@link ChatBotView#callback} when tapped.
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
     * Adds a bot message row with {@code text}. {@code flags} are the caller's default-argument
     * bits and change nothing here.
     */
    public static TextView showMessage(ChatBotView view, String text, int flags) {
        TextView message = new TextView(view.getContext());
        message.setText(text);
        view.addView(message);
        return message;
    }

    /** Adds the user's own answer as a message row, aligned to the end. */
    public static TextView showInput(ChatBotView view, String text) {
        TextView message = showMessage(view, text, 0);
        message.setGravity(android.view.Gravity.END);
        return message;
    }

    /** Adds the answer button offering the current choice. */
    public static Button showChoices(ChatBotView view, String text) {
        return addButton(view, text);
    }

    /** Adds the main answer button. */
    public static Button setPrimaryButton(ChatBotView view, String text) {
        return addButton(view, text);
    }

    /** Adds the second answer button. */
    public static Button setSecondaryButton(ChatBotView view, String text) {
        return addButton(view, text);
    }

    /** A button with {@code text} that runs the view's callback (if any) when tapped. */
    private static Button addButton(ChatBotView view, String text) {
        Button button = new Button(view.getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            Function0 callback = view.callback;
            if (callback != null) {
                callback.invoke();
            }
        });
        view.addView(button);
        return button;
    }
}
