package app.search3;

/**
 * Expand (kind 0) / collapse (kind 1) handler of the search menu widget (SearchMenuWidget.kt's
 * expandListener / collapseListener, run by {@link SearchMenuListener} kind 0), handing the event to
 * the search presenter. Returns whether the menu item may expand/collapse.
 */
public final class SearchTextHandler implements kotlin.jvm.functions.Function0<Boolean> {

    public final SearchPresenter presenter;
    public final int kind;

    public SearchTextHandler(SearchPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return kind == 0 ? presenter.onExpand() : presenter.onCollapse();
    }
}
