package app.recommendations;

/**
 * The recommendations view model that the app graph hands between its parts: the store slice of
 * the recommendations state, the preferences that hold the partner-app install checker, the view
 * that gets the list, the analytics of recommendation clicks (debugMetaState), the router that
 * opens a recommendation, the enabled flag and the recommendations last loaded. It is the store
 * interactor of that slice (the presenters set its state through BaseInteractor.updateState).
 */
public class RecommendationsViewModel extends store.BaseInteractor {
    public store.StoreSlice storeSlice;
    public app.sync3.PurchaseHolder prefs;
    public app.search.RecommendationsView view;
    public io.sentry.internal.debugmeta.c_2 debugMetaState;
    public Router router;
    public RecommendationsEnabledProvider recommendationsEnabledProvider;
    /** The recommendations last loaded; null until a load delivers them. */
    public app.recommendations2.Recommendations recommendations;

    public RecommendationsViewModel() {
        super(null);
    }

    /** In the order app.search.SwitchFunction (kind 0) builds it. */
    public RecommendationsViewModel(store.StoreSlice storeSlice, app.sync3.PurchaseHolder prefs,
            app.search.RecommendationsView view, io.sentry.internal.debugmeta.c_2 debugMetaState, Router router,
            RecommendationsEnabledProvider recommendationsEnabledProvider) {
        super(storeSlice);
        this.storeSlice = storeSlice;
        this.prefs = prefs;
        this.view = view;
        this.debugMetaState = debugMetaState;
        this.router = router;
        this.recommendationsEnabledProvider = recommendationsEnabledProvider;
    }

    /** The state the recommendations slice starts in: no content yet. */
    @Override
    public Object getScope() {
        return EmptyContent.INSTANCE;
    }
}
