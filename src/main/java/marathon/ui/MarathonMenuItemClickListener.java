/*
 * One menu click listener serving two kinds, chosen by kind. Kind 0 treats target as a
 * MarathonResultScreen and calls goBack. Every other kind treats target as a PapersMenu: if the
 * menu has an action handler, it logs a filter-cleared analytics event and switches off the range
 * filter on both the presenter's filter state and the menu.
 */
package marathon.ui;

import android.view.MenuItem;

import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.papers.PapersMenu;
import questions.range.ui.RangeLayout;
import questions.range.ui.RangePresenter;

import analytics.event.AnalyticsEvent;

import java.util.Collections;
import java.util.HashMap;

import ru.mibevia.pdd.android.app.R;

import app.interop.HttpClient;

public final class MarathonMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public MarathonMenuItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        // The default label comes first, but a switch matches case 0 by value, so label order does
        // not matter.
        switch (kind) {
            default:
                PapersMenu menu = (PapersMenu) target;

                io.sentry.instrumentation.file.d_2 actionHandler = (io.sentry.instrumentation.file.d_2) menu.actionHandler;
                // Without an action handler nothing is cleared and false is returned, so the click
                // is reported as not handled.
                if (actionHandler != null) {
                    RangePresenter rangePresenter = (RangePresenter) actionHandler.b;
                    Analytic analytic = (Analytic) actionHandler.c;

                    HashMap args = new HashMap<>();
                    AnalyticsPriority priority = AnalyticsPriority.NORMAL;
                    Integer action = R.string.ga_paper_filtered;
                    Integer label = R.string.ga_paper_filtered_clear_filter;
                    // Logged as the paper-filtered action with the clear-filter label, at normal
                    // priority and with an empty argument map, before any state changes.
                    analytic.track(new AnalyticsEvent(action, label, null, args, null, null, null, null, null, null, priority));

                    // The presenter's filter state is turned off here and the clicked menu further
                    // down; each is refreshed right after its flag changes.
                    PapersMenu rangeMenu = rangePresenter.filterState;
                    rangeMenu.rangeEnabled = false;
                    rangeMenu.refresh();

                    // Resets the range view: cell drawers are cleared, the action button is set to
                    // visibility 0 (View.VISIBLE), and the stored bounds go back to 0, 0.
                    HttpClient screen = rangePresenter.binding;
                    ((RangeLayout) screen.content).gridView.setCellDrawers(Collections.emptyList());
                    ((RangeLayout) screen.content).actionButton.setVisibility(0);
                    rangePresenter.storeBounds(new int[]{0, 0});

                    menu.rangeEnabled = false;
                    menu.refresh();
                    return true;
                }
                return false;

            case 0:
                MarathonResultScreen screen = (MarathonResultScreen) target;
                // Always reports the home item as handled, whichever branch goBack takes.
                screen.goBack();
                return true;
        }
    }
}
