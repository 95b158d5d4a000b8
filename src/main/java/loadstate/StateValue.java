package loadstate;

/** Fixed state values; {@link #EMPTY} is a cleared state. */
public enum StateValue implements State {
    EMPTY
}
