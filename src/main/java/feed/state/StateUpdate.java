package feed.state;

/** Tells the state's collectors that a target's state is now {@link #state}. */
public final class StateUpdate implements State {

    public final loadstate.State state;

    public StateUpdate(loadstate.State state) {
        this.state = state;
    }
}
