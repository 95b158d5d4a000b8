package setup;

import app.screen.ScreenComponent;

import store.Interactor;

/** Builds the lifecycle-bound observer of one interactor of a result screen. */
public interface ObserverFactory {

    ScreenComponent createObserver(Interactor interactor);
}
