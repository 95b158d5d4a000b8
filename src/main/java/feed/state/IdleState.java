/*
 * Stateless singleton state emitted by StateMachineHandler kind 4 for each Marker.
 */
package feed.state;

import org.jetbrains.annotations.NotNull;

public final class IdleState implements State {

    @NotNull
    public static final IdleState INSTANCE = new IdleState();
}
