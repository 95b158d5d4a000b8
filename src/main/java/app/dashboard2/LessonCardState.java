/*
 * Holds the lesson card's one callback, null until CardWidgetBinder assigns ControllerCallback
 * variant 2.
 */
package app.dashboard2;

import ui.widget.Widget;

public final class LessonCardState implements Widget {
    public ControllerCallback action;
}
