/*
 * Turns a StateSnapshot into the StateText that StateReducer shows.
 */
package app.push.state;

import screen.StateSnapshot;

public interface StateMapper
{
    StateText map(StateSnapshot snapshot);
}
