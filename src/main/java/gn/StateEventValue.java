package gn;

/** The target's state became {@link #value}. */
public final class StateEventValue extends StateEvent {

    public final StateTarget target;
    public final Object value;

    public StateEventValue(StateTarget target, Object value) {
        this.target = target;
        this.value = value;
    }
}
