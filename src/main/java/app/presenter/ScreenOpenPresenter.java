/*
 * Opens the screen's content into a StateStore through CoroutineUtil.open within the given
 * lifecycle scope. It passes START when triggered as an Action and RESUME when triggered as a
 * ScreenCallback.
 */
package app.presenter;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.flow.StateStore;

import coroutines.CoroutineUtil;

public final class ScreenOpenPresenter implements ScreenCallback, Action {

    public final StateStore target;
    public final LifecycleCoroutineScope lifecycle;

    public ScreenOpenPresenter(StateStore target, LifecycleCoroutineScope lifecycle) {
        this.target = target;
        this.lifecycle = lifecycle;
    }

    @Override
    public void openFromStart() {
        CoroutineUtil.open(
                target,
                lifecycle,
                OpenMode.START
        );
    }

    @Override
    public void openFromResume() {
        CoroutineUtil.open(
                target,
                lifecycle,
                OpenMode.RESUME
        );
    }
}
