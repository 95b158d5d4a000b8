package listeners;

import androidx.appcompat.widget.SearchView;

import app.search3.SearchMenuWidget;

/**
 * Listener by kind. Kind 12: the query text listener of a search menu widget (SearchMenuWidget.kt):
 * a submitted query goes to the widget's searchClickListener, a changed query to its clearListener.
 */
public final class ContextHelper implements SearchView.OnQueryTextListener {

    public final int kind;
    public final Object owner;

    public ContextHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchMenuWidget widget = (SearchMenuWidget) owner;
        return widget.getSearchClickListener() != null && widget.getSearchClickListener().invoke(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        SearchMenuWidget widget = (SearchMenuWidget) owner;
        return widget.getClearListener() != null && widget.getClearListener().invoke(newText);
    }
}
