package list;

import store.Interactor;

/**
 * The interactor of the results list section of a result screen: the screen's store creates it, and the
 * section's observer renders its state.
 */
public interface ListInteractor extends Interactor {
}
