/*
 * Widget whose only state is a mutable TaskRouter callback, null until assigned; ClickHandler id 0
 * runs it when present.
 */
package storage;

import ui.widget.Widget;

import app.chatbot2.TaskRouter;

public final class DialogCallbacks implements Widget {
    public TaskRouter callback;
}
