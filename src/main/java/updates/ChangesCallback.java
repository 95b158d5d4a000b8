package updates;

import app.autoupdate.ChangelogDialogView;
import app.dispatch2.SwitchHolder;
import app.flow.FlowAction;
import app.settings2.DatabaseUpdatePresenter;
import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Listener of the update presenter's changes sheet (kind 3, set on the sheet's dialog state): the
 * sheet's view ({@link ChangelogDialogView}) gets this as its close action, and closing closes the
 * sheet through the presenter's dialog switch.
 */
public final class ChangesCallback implements WidgetListener, FlowAction {

    public final DatabaseUpdatePresenter presenter;
    public final int kind;

    public ChangesCallback(DatabaseUpdatePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onWidget(Widget widget) {
        ((ChangelogDialogView) widget).presenter = this;
    }

    @Override
    public void run() {
        ((SwitchHolder) presenter.analyticsSink).toggleDialog();
    }
}
