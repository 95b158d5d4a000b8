/*
 * Holds the dashboard title view, its container and the navigation actions that its clicks call.
 * The title and four buttons get DashboardClickListener instances with indexes 0 to 4. These read
 * the action fields only at click time, so actions may be set or replaced after construction, and
 * a null action makes a click do nothing.
 */
package app.dashboard;

import android.view.View;
import android.widget.TextView;

import app.screens.TaskDispatcher;
import app.tasks2.SwitchTask;
import clicks.ClickDebouncer;
import ui.widget.Widget;

public final class DashboardButtonsHolder implements Widget {

    public final TextView titleView;
    public final View container;
    public NavigationAction primaryAction;
    public NavigationAction secondAction;
    public NavigationAction thirdAction;
    public NavigationAction fourthAction;
    public NavigationAction fifthAction;
    public SwitchTask badge;

    public DashboardButtonsHolder(TextView titleView, View container, View button1, View button2, View button3, View button4, View button5) {
        this.titleView = titleView;
        this.container = container;
        titleView.setOnClickListener(new DashboardClickListener(this, 0));
        button1.setOnClickListener(new DashboardClickListener(this, 1));
        button2.setOnClickListener(new DashboardClickListener(this, 2));
        button3.setOnClickListener(new DashboardClickListener(this, 3));
        button4.setOnClickListener(new DashboardClickListener(this, 4));
        // The fifth button is not given an index: its clicks go through the debouncer to a
        // TaskDispatcher that holds this object.
        ClickDebouncer.debounce(button5, 1000L, new TaskDispatcher(7, this));
    }
}
