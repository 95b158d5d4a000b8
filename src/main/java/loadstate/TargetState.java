package loadstate;

/** The state {@link #state} of the target named {@link #key}. */
public final class TargetState implements State {

    public final String key;
    public final State state;

    public TargetState(String key, State state) {
        this.key = key;
        this.state = state;
    }
}
