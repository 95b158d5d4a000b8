/*
 * Wraps a loadstate.State as a feed.state State value, with equality and hash following the
 * wrapped state only; StateMachineHandler emits it for refresh, more-loading, content and error
 * transitions.
 */
package feed.state;


import internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeStateEvent implements State {

    @NotNull
    public final loadstate.State state;

    public ChangeStateEvent(@NotNull loadstate.State state) {
        this.state = state;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChangeStateEvent) {
                ChangeStateEvent that = (ChangeStateEvent) other;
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
        // Prints the same text as ChangeStateCommand, so log lines alone do not show which of the
        // two was involved.
        return "ChangeState(newState=" + this.state + ")";
    }
}
