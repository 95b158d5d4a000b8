package search;

import store.Interactor;

/**
 * The interactor of the retry section of a result screen: the screen's store creates it, and the
 * section's observer renders its state.
 */
public interface RetryInteractor extends Interactor {
}
