package actions;

import androidx.appcompat.widget.SearchView;

import searchmenu.SchoolSearchMenu;
import searchmenu.SearchExpandListener;

/**
 * A task posted to a view's message queue, so it runs after the current layout pass.
 * Kind 7 (the school search menu's expand listener, posted on its SearchView once the search item
 * expanded): SearchView clears its text when its action view expands, so the menu's saved query is
 * put back (not submitted) after the expansion.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) {
            SearchExpandListener listener = (SearchExpandListener) target;
            SchoolSearchMenu menu = (SchoolSearchMenu) listener.other;
            SearchView searchView = (SearchView) listener.delegate;
            if (menu.query != null && !menu.query.isEmpty()) {
                searchView.setQuery(menu.query, false);
            }
        }
    }
}
