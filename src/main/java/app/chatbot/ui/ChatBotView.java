package app.chatbot.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

/**
 * The chat bot's conversation column: the bot's messages and the answer buttons are added to it
 * as rows; {@link #callback} runs when the user picks the offered choice.
 */
public class ChatBotView extends LinearLayout {

    /** What picking the offered choice does; null while no choice is offered. */
    public Function0 callback;

    public ChatBotView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ChatBotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
