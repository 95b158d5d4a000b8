package interactor;

import app.dispatch2.Analytics;
import app.search.RecommendationsView;

import drilldown.DrilldownLevel;
import drilldown.DrilldownNavigator;
import drilldown.DrilldownState;

import store.BaseInteractor;
import store.StoreSlice;

/**
 * The recommendations screen's drill-down navigator, the interactor of the toolbar slice of its
 * store (app.theme.ThemeActionDispatcher kind 1 builds it for RecommendationsPresenter): opening
 * shares the result, closing finishes the screen, and the slice starts closed.
 */
public final class RecommendationsInteractor extends BaseInteractor implements DrilldownNavigator {
    public final RecommendationsView view;
    public final Analytics analytics;

    public RecommendationsInteractor(StoreSlice slice, RecommendationsView view, Analytics analytics) {
        super(slice);
        this.view = view;
        this.analytics = analytics;
    }

    @Override
    public void open() {
        // On a result screen this is the toolbar's share item (PaperResultPresenter's first action).
        view.share();
    }

    @Override
    public void close() {
        view.finish();
    }

    @Override
    public DrilldownState initialState() {
        return DrilldownLevel.CLOSED;
    }

    /** The state the slice starts in: the list closed. */
    @Override
    public Object getScope() {
        return initialState();
    }
}
