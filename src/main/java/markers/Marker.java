package markers;

import app.action.Action;

/**
 * An input that carries nothing but its arrival: the feed's state machine answers any marker by
 * going back to idle.
 */
public interface Marker extends Action {
}
