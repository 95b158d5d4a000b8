package app.result;

/**
 * The interactor of a theme result screen's result section (MelveVoFragment): the screen's store
 * registers its observers under this type (ComponentProvider), and the section observer of kind 3
 * renders it through a LifecycleInteractorObserver, which retries it (onRetry) when the screen is
 * created anew. The one implementation is state.ResultState, which the fragment builds in
 * getResultState().
 */
public interface ResultState extends store.Interactor, app.search.SearchInteractor {
}
