/*
 * Routes a click on a dashboard view to the action slot in DashboardButtonsHolder picked by the
 * index fixed when the listener was built.
 */
package app.dashboard;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {

    public final int buttonIndex;
    public final DashboardButtonsHolder holder;

    public DashboardClickListener(DashboardButtonsHolder holder, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DashboardButtonsHolder holder = this.holder;
        // Index 0 maps to primaryAction, 1 to secondAction, 2 to thirdAction and 3 to
        // fourthAction. Any other index falls to fifthAction, including the 4 given to the fourth
        // button, so the title view drives primaryAction. Each slot is read afresh on every click,
        // and a null slot makes the click a no-op.
        switch (buttonIndex) {
            case 0:
                NavigationAction action1 = holder.primaryAction;
                if (action1 != null) {
                    action1.invoke();
                }
                break;
            case 1:
                NavigationAction action2 = holder.secondAction;
                if (action2 != null) {
                    action2.invoke();
                }
                break;
            case 2:
                NavigationAction action3 = holder.thirdAction;
                if (action3 != null) {
                    action3.invoke();
                }
                break;
            case 3:
                NavigationAction action4 = holder.fourthAction;
                if (action4 != null) {
                    action4.invoke();
                }
                break;
            default:
                NavigationAction action5 = holder.fifthAction;
                if (action5 != null) {
                    action5.invoke();
                }
                break;
        }
    }
}
