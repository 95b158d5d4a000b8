package app.search3;

import android.view.MenuItem;

import app.dictionary.select.SelectScreenController;

/**
 * Expand/collapse listener of a search menu item. Kind 2 is the region picker's search
 * (SelectScreenController): expanding it enters search mode (the search list shows over the browse
 * list), and collapsing it leaves search mode (query emptied, results hidden).
 * Kind 0 is the search menu widget (SearchMenuWidget.kt): expand/collapse go to its
 * expandListener / collapseListener (allowed when none is set). Kind 1 (a menu item widget's item,
 * app.text.TextBuffer kind 5) allows both.
 */
public final class SearchMenuListener implements MenuItem.OnActionExpandListener {

    public final int kind;
    public final Object owner;

    public SearchMenuListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        if (kind == 0) {
            SearchTextHandler listener = ((SearchMenuWidget) owner).getExpandListener();
            return listener == null || listener.invoke();
        }
        if (kind == 2) {
            // Search mode: the search list, hidden since the controller made it, shows the typed
            // query's rows (or, while the query is empty, shades the browse list).
            ((SelectScreenController) owner).touchyRecyclerView.setVisibility(android.view.View.VISIBLE);
        }
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        if (kind == 0) {
            SearchTextHandler listener = ((SearchMenuWidget) owner).getCollapseListener();
            return listener == null || listener.invoke();
        }
        if (kind != 2) {
            // Kind 1 (a menu item widget's item, app.text.TextBuffer kind 5) has no search state to
            // reset: the item may collapse.
            return true;
        }
        // The item is collapsing already, so only the query and the results are reset here
        // (clearSearch would collapse the item again).
        SelectScreenController controller = (SelectScreenController) owner;
        controller.searchView.setQuery("", false);
        controller.touchyRecyclerView.setVisibility(android.view.View.GONE);
        return true;
    }
}
