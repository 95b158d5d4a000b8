/*
 * Holds the two card callbacks; each stays null, and its card's click does nothing, until
 * assigned.
 */
package app.dashboard2;

import ui.widget.Widget;

public final class DashboardCardState implements Widget {
    public ControllerCallback lessonAction;
    public ControllerCallback testAction;
}
