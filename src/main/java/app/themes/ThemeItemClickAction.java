/*
 * Runs when a theme row is clicked. Type 0 passes the summary to the PagerHolder's secondaryAction
 * as a ThemeTabsAdapter; any other type passes it to itemAction as a ThemeActionDispatcher. Both
 * actions are read at click time, and a null one makes the click do nothing.
 */
package app.themes;

import core.SyncJob;
import pager.PagerHolder;
import app.theme.ThemeActionDispatcher;
import app.theme.ThemeTabsAdapter;
import app.theme3.ThemeSummary;

import functions.Callback;

public final class ThemeItemClickAction implements Callback {
    public final PagerHolder clickSource;
    public final ThemeSummary themeItem;
    public final int viewType;

    public ThemeItemClickAction(int viewType, ThemeSummary themeSummary, PagerHolder pagerHolder) {
        this.viewType = viewType;
        this.clickSource = pagerHolder;
        this.themeItem = themeSummary;
    }

    @Override
    public final Object invoke() {
        switch (this.viewType) {
            case 0:
                ThemeTabsAdapter themeTabsAdapter = (ThemeTabsAdapter) this.clickSource.secondaryAction;
                if (themeTabsAdapter != null) {
                    themeTabsAdapter.onThemeSelected(this.themeItem);
                }
                // Returns SyncJob.INSTANCE whether or not a handler ran.
                return SyncJob.INSTANCE;
            default:
                ThemeActionDispatcher themeActionDispatcher = (ThemeActionDispatcher) this.clickSource.itemAction;
                if (themeActionDispatcher != null) {
                    themeActionDispatcher.invoke(this.themeItem);
                }
                return SyncJob.INSTANCE;
        }
    }
}
