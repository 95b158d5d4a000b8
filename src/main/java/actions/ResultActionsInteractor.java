package actions;

import store.Interactor;

/**
 * The interactor of the actions section of a result screen: the screen's store creates it, and the
 * section's observer renders its state.
 */
public interface ResultActionsInteractor extends Interactor {
}
