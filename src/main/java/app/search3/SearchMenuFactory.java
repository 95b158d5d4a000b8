package app.search3;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import app.interop.HttpClient;
import clicks.ClickListenerRegistry;
import menu.widget.MenuWidgetFactory;
import ru.mibevia.pdd.android.app.R;
import ui.widget.Widget;

/**
 * Makes the rules search screen's toolbar search item (rules.search.ui.RulesSearchResultsFragment):
 * an always-shown, collapsible item ({@code R.id.action_search}) whose action view is a SearchView
 * with the screen's query hint, wrapped in a {@link SearchMenuWidget} (which the SearchPresenter
 * binds). The app has no menu resource for it, so the item is added in code.
 */
public final class SearchMenuFactory implements MenuWidgetFactory {

    public final Context context;

    public SearchMenuFactory(Context context) {
        this.context = context;
    }

    @Override
    public Widget createWidget(Menu menu, HttpClient httpClient, ClickListenerRegistry clickListenerRegistry) {
        MenuItem item = menu.add(Menu.NONE, R.id.action_search, Menu.NONE, R.string.rules_search_action_search);
        SearchView searchView = new SearchView(context);
        searchView.setQueryHint(context.getString(R.string.rules_search_query_hint));
        item.setActionView(searchView);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return new SearchMenuWidget(item);
    }
}
