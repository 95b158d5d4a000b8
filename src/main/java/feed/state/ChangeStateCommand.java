/*
 * An Input2 command carrying a target loadstate.State; StateMachineHandler with kind 0 turns it
 * into a ChangeStateInEvent holding the same state.
 */
package feed.state;

import loadstate.State;

import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeStateCommand implements Input2 {

    @NotNull
    public final State state;

    public ChangeStateCommand(@NotNull State state) {
        this.state = state;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChangeStateCommand) {
                ChangeStateCommand that = (ChangeStateCommand) other;
                // Equality and hashCode depend only on the wrapped state, so two commands for
                // equal states count as duplicates in sets and as the same map key.
                return Intrinsics.areEqual(this.state, that.state);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "ChangeState(newState=" + this.state + ")";
    }
}
