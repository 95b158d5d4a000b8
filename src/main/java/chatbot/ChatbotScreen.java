package chatbot;

import app.bottomsheet.ActionsView;
import app.chatbot.ui.ChatBotView;
import app.interop.ComponentWrapper;

/**
 * The chat-bot screen's parts that a school choice updates (SwitchTask kind 27): the chat view the
 * chosen school is posted to as the user's answer, the actions sheet that is then hidden, and the
 * flusher of the pending chat messages.
 */
public final class ChatbotScreen {
    public final ChatBotView context;
    public final ActionsView actions;
    public final ComponentWrapper flusher;

    public ChatbotScreen(ChatBotView context, ActionsView actions, ComponentWrapper flusher) {
        this.context = context;
        this.actions = actions;
        this.flusher = flusher;
    }
}
