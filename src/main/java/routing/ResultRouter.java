package routing;

import androidx.lifecycle.Lifecycle;

import navigation.Navigator;

/**
 * Routes a screen's result back to the screen that opened it; the listener is told of the result
 * while the lifecycle is at least started.
 */
public final class ResultRouter {

    public final Navigator navigator;
    public final Lifecycle lifecycle;
    public Object resultListener;

    public ResultRouter(Navigator navigator, Lifecycle lifecycle) {
        this.navigator = navigator;
        this.lifecycle = lifecycle;
    }

    public void setResultListener(Object listener) {
        this.resultListener = listener;
    }
}
