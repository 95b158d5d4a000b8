/*
 * Connects one StateStore to both open paths. The observer gets a presenter as its resume
 * listener, and the ActionBinder gets a presenter for start opens.
 */
package app.presenter;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.flow.StateStore;

public final class ScreenOpenBinder {

    public ScreenOpenBinder (
            ScreenOpenObserver observable,
            ActionBinder actionBinder,
            LifecycleCoroutineScope lifecycle,
            StateStore target
    ) {
        ScreenCallback listener = new ScreenOpenPresenter(target, lifecycle);
        // If the saved flag is already false, onResume will not call the listener, so the resume
        // open runs here at once.
        if (!(Boolean) observable.shouldCallListener.getValue(observable, ScreenOpenObserver.delegateProperties[0])) {
            listener.openFromResume();
        }
        observable.listener = listener;
        // This is a second presenter instance, but it writes into the same target store.
        actionBinder.bind(new ScreenOpenPresenter(target, lifecycle));
    }
}
