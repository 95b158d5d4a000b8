package calribex.presenter;

import androidx.lifecycle.Lifecycle;

import dispatch.Dispatcher;
import handlers.EventHandler;

/**
 * The marathon result screen's task bus (marathon.ui.MarathonResultScreen; MarathonResultActivity builds it
 * with the app's error reporter and the screen's lifecycle). {@link #dispatcher} runs each posted task
 * (marathon.SumPointsTask: the marathon's total answer time) and hands its result to its subscribers;
 * {@link #handler} is the subscriber the screen subscribes, which hands the result on to {@link #listener}
 * (the screen: showResult(total time)).
 */
public final class EventBus {
    public final Object errorReporter;
    public final Lifecycle lifecycle;
    public final Dispatcher dispatcher = new Dispatcher();
    public final EventHandler handler;
    /** Who gets the results; the screen sets itself. */
    public Object listener;

    public EventBus(Object errorReporter, Lifecycle lifecycle) {
        this.errorReporter = errorReporter;
        this.lifecycle = lifecycle;
        this.handler = result -> {
            if (this.lifecycle != null && !this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
            if (this.listener instanceof marathon.ui.MarathonResultScreen && result instanceof Integer) {
                ((marathon.ui.MarathonResultScreen) this.listener).showResult((Integer) result);
            }
        };
    }
}
