package gn;

/** A state event that changes nothing. */
public final class StateEventSkipped extends StateEvent {

    public static final StateEventSkipped INSTANCE = new StateEventSkipped();
}
