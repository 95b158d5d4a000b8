package chatbot;

import android.content.Context;

import chat.ChatbotView;
import tracking.AnalyticsTracker;

/**
 * What a chatbot step acts on: the tracker its answers are reported to, the chat view and
 * context that show its messages, and the routers that close the screen or move to the next
 * step (one for users with a car, one for users without).
 */
public class ChatbotActions {
    public AnalyticsTracker analytics;
    public ChatbotView view;
    public Context context;
    public Router router;
    public Router chatbotRouter;
    public Router noCarRouter;

    /** Moves the chat between screens and steps. */
    public interface Router {
        void navigateBack();

        void navigateNext();
    }

    /**
     * A step that needs no answer of its own (ActionRunner kinds 8 and 11): closes the current
     * screen and moves to the next chatbot step.
     */
    public static void process(ChatbotActions actions) {
        actions.router.navigateBack();
        actions.chatbotRouter.navigateNext();
    }
}
