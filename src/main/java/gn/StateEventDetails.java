package gn;

import kotlin.Triple;

/** The target's state is described by three details. */
public final class StateEventDetails extends StateEvent {

    public final StateTarget target;
    public final Triple<Object, Object, Object> details;

    public StateEventDetails(StateTarget target, Triple<Object, Object, Object> details) {
        this.target = target;
        this.details = details;
    }
}
