package header;

import store.Interactor;

/**
 * The interactor of the header section of a result screen: the screen's store creates it, and the
 * section's observer renders its state.
 */
public interface HeaderInteractor extends Interactor {
}
