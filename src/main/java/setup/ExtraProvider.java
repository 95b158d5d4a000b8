package setup;

import app.screen.ScreenComponent;

import store.Interactor;

/** Supplies the lifecycle-bound part (observer, adapter) of one interactor of a result screen. */
public interface ExtraProvider {

    ScreenComponent provideExtra(Interactor interactor);
}
