/*
 * A widget that carries a mutable TaskRouter as its session data.
 */
package session;

import ui.widget.Widget;

import app.chatbot2.TaskRouter;

public final class SessionState implements Widget {
    public TaskRouter sessionData;
}
