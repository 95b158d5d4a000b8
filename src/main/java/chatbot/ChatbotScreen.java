package chatbot;

import app.chatbot.ui.ChatBotView;
import chatbot.contract.StepTransition;
import cookies.CookieStore;

/**
 * The chat-bot screen's parts that a school choice updates (SwitchTask kind 27): the chat view the
 * chosen school is posted to as the user's answer, the chat's input controls whose answer buttons
 * are then hidden, and the move to the next step (the papers chat bot's school step,
 * chatbot.contract.ChatBotStepHandler).
 */
public final class ChatbotScreen {
    public final ChatBotView context;
    public final CookieStore actions;
    public final StepTransition flusher;

    public ChatbotScreen(ChatBotView context, CookieStore actions, StepTransition flusher) {
        this.context = context;
        this.actions = actions;
        this.flusher = flusher;
    }
}
