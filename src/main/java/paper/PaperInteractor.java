package paper;

import store.Interactor;

/**
 * The interactor of the paper section of a result screen: the screen's store creates it, and the
 * section's observer renders its state.
 */
public interface PaperInteractor extends Interactor {
}
