/*
 * Gives dashboard card states their controller callbacks. Variant 0 fills a DashboardCardState's
 * lessonAction and testAction with ControllerCallback variants 0 and 1. Any other variant fills a
 * LessonCardState's action with ControllerCallback variant 2.
 */
package app.dashboard2;

import ui.widget.Widget;
import ui.widget.WidgetListener;

import xq.Intrinsics;

public final class CardWidgetBinder implements WidgetListener {
    public final int variant;
    public final DashboardController controller;

    public CardWidgetBinder(DashboardController controller, int variant) {
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final void onWidget(Widget widget) {

        switch (this.variant) {
            case 0: {
                // The cast throws ClassCastException if the widget does not match the variant.
                DashboardCardState state = (DashboardCardState) widget;
                Intrinsics.e(state, "widget");

                DashboardController controller = this.controller;
                // Callback 0 checks the stored paper category before opening learning; callback 1
                // opens the test.
                state.lessonAction = new ControllerCallback(controller, 0);
                state.testAction = new ControllerCallback(controller, 1);
                return;
            }
            default: {
                LessonCardState state = (LessonCardState) widget;
                Intrinsics.e(state, "widget");
                DashboardController controller1 = this.controller;
                state.action = new ControllerCallback(controller1, 2);
            }
        }
    }
}
