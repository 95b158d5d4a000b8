/*
 * Callback that applies a numeric action to the object held by a DelegatingAdapter, checking for a
 * navigator first and otherwise treating it as a summary view, and returns SyncJob.INSTANCE in
 * every case.
 */
package app.menu2;

import app.sync.DelegatingAdapter;

import core.SyncJob;

import functions.Callback;

import quizsummary.QuizSummaryView;

public final class ActionInvoker implements Callback {
    public final int action;

    public final DelegatingAdapter target;

    public ActionInvoker(final DelegatingAdapter target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        // The result toolbar's interactor is the store's navigator: 0 opens (shares), 1 closes.
        if (target.target instanceof drilldown.DrilldownNavigator) {
            if (this.action == 0) {
                ((drilldown.DrilldownNavigator) target.target).open();
            } else {
                ((drilldown.DrilldownNavigator) target.target).close();
            }
            // Returning early keeps the navigator from reaching the QuizSummaryView cast below.
            return SyncJob.INSTANCE;
        }
        // Action 0 refreshes the view, any other action resets it.
        switch (this.action) {
            case 0:
                ((QuizSummaryView) target.target).refresh();
                break;
            default:

                ((QuizSummaryView) target.target).reset();
                break;
        }
        return SyncJob.INSTANCE;
    }
}
