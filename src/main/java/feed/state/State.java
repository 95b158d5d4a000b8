package feed.state;

/**
 * A state of the feed's state machine: idle, or changed to a new load state.
 */
public interface State {
}
