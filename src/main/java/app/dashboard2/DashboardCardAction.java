/*
 * Click action for a dashboard card: variant 0 runs the shared state's testAction, any other
 * variant runs its lessonAction, and Unit is returned either way.
 */
package app.dashboard2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DashboardCardAction implements Function0 {
    public final int variant;
    public final DashboardCardState widget;

    public DashboardCardAction(DashboardCardState widget, int variant) {
        this.variant = variant;
        this.widget = widget;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The field is read at click time, so a callback assigned after this action was
                // built is still used. A null callback makes the click a no-op.
                ControllerCallback testAction = widget.testAction;
                if(testAction != null) {
                    testAction.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

            default:
                ControllerCallback lessonAction = widget.lessonAction;
                if(lessonAction != null) {
                    lessonAction.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
