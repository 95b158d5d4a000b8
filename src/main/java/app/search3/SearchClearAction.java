package app.search3;

/**
 * Query handler of the search menu widget, run by its query text listener (listeners.ContextHelper
 * kind 12): kind 0 (searchClickListener) = the query was submitted, kind 1 (clearListener) = the
 * query text changed (cleared included). Returns whether the event was handled.
 */
public final class SearchClearAction implements kotlin.jvm.functions.Function1<String, Boolean> {

    public final SearchPresenter presenter;
    public final int kind;

    public SearchClearAction(SearchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(String text) {
        return kind == 0 ? presenter.submitSearchText(text) : presenter.updateSearchText(text);
    }
}
