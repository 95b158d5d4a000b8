/*
 * Stateless singleton command; StateMachineHandler kind 0 emits CloseEvent for it.
 */
package feed.state;

import org.jetbrains.annotations.NotNull;

public final class IdleCommand implements Input2 {

    @NotNull
    public static final IdleCommand INSTANCE = new IdleCommand();
}
