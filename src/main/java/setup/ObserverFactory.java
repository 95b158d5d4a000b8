package setup;

import app.screen.ScreenComponent;

import store.Interactor;

/** Builds the lifecycle-bound observer of one interactor of a result screen. */
public interface ObserverFactory extends ExtraProvider {

    ScreenComponent createObserver(Interactor interactor);

    /** As an interactor setup's initializer (eo.InteractorsSetup): the interactor's observer. */
    @Override
    default ScreenComponent provideExtra(Interactor interactor) {
        return createObserver(interactor);
    }
}
