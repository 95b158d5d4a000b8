package states;

import feed.view.FeedCallback;

/**
 * What a loading overlay (app.loading.LoadingScreen) is bound to (app.ui.binding.WidgetBinder's
 * last kind): the state it shows and the listener its retry button calls from the failed state.
 */
public final class LoadingState {

    public app.loading.LoadingState state;
    public FeedCallback retryListener;

    public LoadingState(app.loading.LoadingState state, FeedCallback retryListener) {
        this.state = state;
        this.retryListener = retryListener;
    }
}
