package app.search;

import store.Interactor;

/**
 * The interactor of the result section of a result screen: the screen's store creates it, and the
 * section's observer renders its state.
 */
public interface ResultInteractor extends Interactor {
}
