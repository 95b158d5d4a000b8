/*
 * Marker subtype of Action with no members, implemented by this package's internal events.
 */
package app.coroutine3;

import app.action.Action;

public interface InternalEvent extends Action {
}
