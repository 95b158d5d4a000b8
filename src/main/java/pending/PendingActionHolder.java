package pending;

import app.chatbot2.TaskRouter;

/**
 * Keeps an action to run later, once its screen is ready; null while nothing waits.
 */
public final class PendingActionHolder {
    public TaskRouter action;
}
