package handlers;

import app.core.AppStore;
import app.tasks2.SwitchTask;
import focalrequest.FocalRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import orientation.OrientationState;
import queue.QueuedTask;
import quiz3.DispatchTask;

/**
 * kind 1 queues a DispatchTask for a FocalRequest; any other kind queues a SwitchTask for an
 * OrientationState.
 */
public final class StateHandler implements Function1 {
    public final int kind;
    public final AppStore store;

    public StateHandler(AppStore appStore, int kind) {
        this.kind = kind;

        this.store = appStore;
    }

    @Override
    public final Object invoke(Object payload) {

        if (this.kind != 0) {

            // The payload type must match kind, otherwise this cast throws ClassCastException.
            FocalRequest focalRequest = (FocalRequest) payload;

            final AppStore store = this.store;

            // Dispatching the QueuedTask with DispatchTask action
            store.dispatcher.dispatch(new QueuedTask(true,
                    new DispatchTask(store, 14, focalRequest)));

        } else {

            OrientationState orientationState = (OrientationState) payload;

            final AppStore store = this.store;

            // Dispatching the QueuedTask with SwitchTask action
            store.dispatcher.dispatch(new QueuedTask(true, new SwitchTask(store, 1, orientationState)));

        }

        return Unit.INSTANCE;
    }


}
