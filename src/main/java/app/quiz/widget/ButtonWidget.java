package app.quiz.widget;

import android.widget.Button;

import app.chatbot2.TaskRouter;

import ui.widget.Widget;

/** A list row with one button; a click runs {@link #router} once it is set. */
public final class ButtonWidget implements Widget {

    public final Button button;
    public TaskRouter router;

    public ButtonWidget(Button button) {
        this.button = button;
    }
}
