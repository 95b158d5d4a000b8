/*
 * Immutable event holding a replacement State, compared, hashed and printed through that one
 * field.
 */
package app.coroutine3;

import kotlin.jvm.internal.Intrinsics;
import loadstate.State;

/**
 * State event that carries a replacement State; equality depends only on that state.
 */
public final class ChangeStateInEvent implements StateEvent {
    public final State newState;

    public ChangeStateInEvent(State errorState) {
        this.newState = errorState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeStateInEvent)) {
            return false;
        }
        ChangeStateInEvent changeStateInEvent = (ChangeStateInEvent) obj;
        // Intrinsics.areEqual treats two null states as equal and otherwise delegates to equals.
        return Intrinsics.areEqual(this.newState, changeStateInEvent.newState);
    }

    @Override
    public final int hashCode() {
        // This dereferences newState, so hashing needs a non-null state even though equals does
        // not.
        return this.newState.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeState(newState=" + this.newState + ")";
    }
}
