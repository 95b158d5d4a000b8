/*
 * Failure outcome of a push registration run, holding the cause and whether retrying later may
 * succeed. PushRegistrator sets recoverable for network errors and a missing token, and clears it
 * for every other error.
 */
package app.push.sync;

import kotlin.jvm.internal.Intrinsics;

public final class PushRegistrationFailure extends PushRegistrationResult {
    public final Throwable cause;
    public final boolean recoverable;

    public PushRegistrationFailure(Throwable throwable, boolean recoverable) {
        this.cause = throwable;
        this.recoverable = recoverable;
    }

    /**
     * The message is wrapped in a new Exception, and Throwable keeps identity equality, so two
     * failures built from the same message are never equal.
     */
    public PushRegistrationFailure(String error, boolean recoverable) {
        Intrinsics.checkNotNullParameter(error, "reason");
        this.cause = new Exception(error);
        this.recoverable = recoverable;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof PushRegistrationFailure)) {
            return false;
        }

        if(Intrinsics.areEqual(this.cause, ((PushRegistrationFailure)object).cause) && this.recoverable == ((PushRegistrationFailure)object).recoverable) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.recoverable) + this.cause.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Failure(cause=" + this.cause + ", recoverable=" + this.recoverable + ")";
    }
}
