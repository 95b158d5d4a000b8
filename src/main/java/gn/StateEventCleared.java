package gn;

/** The target's state was cleared. */
public final class StateEventCleared extends StateEvent {

    public final StateTarget target;

    public StateEventCleared(StateTarget target) {
        this.target = target;
    }
}
