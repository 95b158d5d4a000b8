package grid;

import store.Interactor;

/**
 * The interactor of the results grid section of a result screen: the screen's store creates it, and the
 * section's observer renders its state.
 */
public interface GridInteractor extends Interactor {
}
