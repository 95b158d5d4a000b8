package statecontrol;

/**
 * Marks a controller that owns a screen part's state and handles the events that change it.
 */
public interface StateHolder {
}
