/*
 * Builds the search item of the school-select screen's menu. prepareMenu hooks the SearchView up
 * to the activity's searchable info, the expand listener and a query-text listener. searchExpanded
 * and query let a rebuilt menu reopen search with the text it had, and searchHidden drops the item
 * entirely.
 */
package searchmenu;

import android.app.SearchManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;

import app.dispatch2.Analytics;
import app.images.MultiRoleAdapter;
import app.tasks3.TaskRunner;

import io.sentry.internal.debugmeta.c_2;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.school.select.SchoolSelectActivity;

public final class SchoolSearchMenu extends e0_2 {
    public final SchoolSelectActivity activity;
    public final Toolbar toolbar;
    public final MultiRoleAdapter navigator;
    /**
     * searchHolder is read by SearchExpandListener to show or hide the results list when search
     * opens or closes.
     */
    public TaskRunner searchFilter;
    public c_2 searchHolder;
    public boolean searchExpanded;
    public String query = "";
    public boolean searchHidden = false;

    public SchoolSearchMenu(SchoolSelectActivity activity, Toolbar toolbar, MultiRoleAdapter navigator) {
        super(R.menu.dictionary_parent_menu);
        this.activity = activity;
        this.toolbar = toolbar;
        this.navigator = navigator;
    }

    @Override
    public final void prepareMenu(Menu menu) {
        final MenuItem item = menu.findItem(R.id.action_search);
        if (searchHidden) {
            item.setVisible(false);
            // A hidden item returns before any listener is set, so a rebuilt menu with search
            // hidden has no wiring.
            return;
        }
        final SearchView searchView = (SearchView) item.getActionView();

        SchoolSelectActivity activity = this.activity;
        SearchManager searchManager = (SearchManager) activity.getSystemService("search");
        // Searchable info is only set when the search system service is available.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        }
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard shows a done action.
        searchView.setImeOptions(6);

        MatchWidthClickListener l = new MatchWidthClickListener(0);
        searchView.setOnSearchClickListener(l);
        // Type 0 makes the listener update this menu, with the SearchView as the view it posts to.
        SearchExpandListener listener = new SearchExpandListener(this, 0, searchView);
        item.setOnActionExpandListener(listener);

        // This reopens the search view after a rebuild and restores the earlier text without
        // submitting it.
        if (searchExpanded) {
            item.expandActionView();
            searchView.setQuery(query, false);
        }

        Analytics analytics = new Analytics(this, searchView, item, 12, false);
        searchView.setOnQueryTextListener(analytics);

        String string = activity.getString(R.string.school_search_title);
        searchView.setQueryHint(string);
    }
}
