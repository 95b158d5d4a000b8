package app.dispatch2;

import setup.ExtraProvider;
import setup.ValueSupplier;

/**
 * A static interactor setup (eo.InteractorsSetup keeps one per interactor class): when an
 * interactor of its class is initialized, the store factory makes the store that observes the
 * screen's state, and the initializer builds the interactor's screen part. A static setup takes its
 * interactor once ({@link #getInteractor()} stays set). app.dispatch2.Analytics kind 15 is one:
 * (initializer, 15, storeFactory).
 */
public interface InteractorSetup<STATE, I> {

    I getInteractor();

    void setInteractor(I interactor);

    /** Makes the store (a state observer) for the interactor. */
    ValueSupplier getStoreFactory();

    /** Builds the interactor's screen part once it is initialized. */
    ExtraProvider getInitializer();
}
