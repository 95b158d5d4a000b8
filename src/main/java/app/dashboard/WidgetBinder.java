/*
 * Fills widgets in as they are bound, picking the work by kind. Kind 0 wires a
 * DashboardButtonsHolder: five NavigationAction kinds for its buttons and a SwitchTask for its
 * badge. It also shows or hides the container from a stored flag and sets the title from the
 * observer's lifecycle action for this position. Any other kind posts a CallbackRunnable for a
 * rules title widget to the presenter's RecyclerView.
 */
package app.dashboard;

import notification.CallbackRunnable;
import checks.NullChecks;
import app.rules3.RuleTitleWidget;
import app.rules3.RulesPresenter;
import app.prefs.PreferenceStorage;
import app.tasks2.SwitchTask;
import ui.widget.Widget;
import ui.widget.WidgetListener;

public final class WidgetBinder implements WidgetListener {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * The position feeds the title lookup in kind 0 or the posted runnable otherwise.
     */
    public WidgetBinder(int position, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onWidget(Widget widget) {
        int position = this.position;
        switch (this.kind) {
            case 0: {
                DashboardObserver dashboardObserver = (DashboardObserver) this.owner;
                DashboardButtonsHolder dashboardButtonsHolder = (DashboardButtonsHolder) widget;
                NullChecks.checkParameter(dashboardButtonsHolder, "widget");
                // NavigationAction kinds 0 to 4 map in order to the primary to fifth actions, with
                // the badge task set between the third and fourth.
                dashboardButtonsHolder.primaryAction = new NavigationAction(dashboardObserver, 0);
                dashboardButtonsHolder.secondAction = new NavigationAction(dashboardObserver, 1);
                dashboardButtonsHolder.thirdAction = new NavigationAction(dashboardObserver, 2);
                dashboardButtonsHolder.badge = new SwitchTask(dashboardObserver, 17, dashboardButtonsHolder);
                dashboardButtonsHolder.fourthAction = new NavigationAction(dashboardObserver, 3);
                dashboardButtonsHolder.fifthAction = new NavigationAction(dashboardObserver, 4);
                PreferenceStorage storage = dashboardObserver.themesBadgeStorage.source;
                Object objReadOrDefault = storage.readOrDefault(storage.key);
                // The stored flag or its default must be non-null; a null value throws here.
                NullChecks.checkValue(objReadOrDefault, "get(...)");
                boolean visible = (Boolean) objReadOrDefault;
                // 0 and 8 are View.VISIBLE and View.GONE, so a false flag removes the container
                // from layout entirely.
                dashboardButtonsHolder.container.setVisibility(visible ? 0 : 8);
                String title = (String) dashboardObserver.lifecycleAction.invoke(Integer.valueOf(position));
                NullChecks.checkParameter(title, "text");
                dashboardButtonsHolder.titleView.setText(title);
                return;
            }
            default: {
                RulesPresenter rulesPresenter = (RulesPresenter) this.owner;
                RuleTitleWidget ruleTitleWidget = (RuleTitleWidget) widget;
                NullChecks.checkParameter(ruleTitleWidget, "widget");
                // Posted rather than run now, so it runs after the current message on the UI
                // thread.
                rulesPresenter.recyclerView.post(new CallbackRunnable(rulesPresenter, ruleTitleWidget, position));
                return;
            }
        }
    }
}
