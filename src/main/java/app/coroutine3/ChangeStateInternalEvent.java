/*
 * Action holding a replacement State, with equality, hash and text all derived from that single
 * field.
 */
package app.coroutine3;

import app.action.Action;
import kotlin.jvm.internal.Intrinsics;
import loadstate.State;

public final class ChangeStateInternalEvent implements Action {
    public final State newState;

    public ChangeStateInternalEvent(State errorState) {
        this.newState = errorState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeStateInternalEvent)) {
            return false;
        }
        ChangeStateInternalEvent changeStateInternalEvent = (ChangeStateInternalEvent) obj;
        // Only another ChangeStateInternalEvent can match; a ChangeStateInEvent with the same
        // state is never equal.
        return Intrinsics.areEqual(this.newState, changeStateInternalEvent.newState);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null newState, unlike equals.
        return this.newState.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeState(newState=" + this.newState + ")";
    }
}
