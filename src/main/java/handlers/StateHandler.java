package handlers;

import io.fotoapparat.Fotoapparat;
import app.tasks2.SwitchTask;
import focalrequest.FocalRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import orientation.OrientationState;
import quiz3.DispatchTask;

/**
 * kind 1 queues a DispatchTask for a FocalRequest; any other kind queues a SwitchTask for an
 * OrientationState.
 */
public final class StateHandler implements Function1 {
    public final int kind;
    // The store is the camera session (SwitchTask kind 1 reads it as io.fotoapparat.Fotoapparat); its
    // operations run on the camera's executor.
    public final Fotoapparat store;

    public StateHandler(Fotoapparat appStore, int kind) {
        this.kind = kind;

        this.store = appStore;
    }

    @Override
    public final Object invoke(Object payload) {

        if (this.kind != 0) {

            // The payload type must match kind, otherwise this cast throws ClassCastException.
            FocalRequest focalRequest = (FocalRequest) payload;

            final Fotoapparat store = this.store;

            // The focus operation (DispatchTask kind 14) runs on the camera executor.
            final DispatchTask focus = new DispatchTask(store, 14, focalRequest);
            store.executor.submit(() -> focus.invoke());

        } else {

            OrientationState orientationState = (OrientationState) payload;

            final Fotoapparat store = this.store;

            // The orientation update (SwitchTask kind 1) runs on the camera executor.
            final SwitchTask update = new SwitchTask(store, 1, orientationState);
            store.executor.submit(() -> update.invoke());

        }

        return Unit.INSTANCE;
    }


}
