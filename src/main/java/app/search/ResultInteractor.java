package app.search;

import store.Interactor;

/**
 * The interactor of the result section of a result screen: the screen's store creates it, and the
 * section's observer renders its state; it loads again when its screen is created anew (onRetry).
 */
public interface ResultInteractor extends Interactor, app.search.SearchInteractor {
}
