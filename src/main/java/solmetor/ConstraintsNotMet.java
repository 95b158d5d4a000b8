/*
 * Value subtype of c_2 that carries an int reason. Two instances are equal exactly when their
 * reasons match. hashCode and toString use only the reason.
 */
package solmetor;

import a0.HashUtils;

public final class ConstraintsNotMet extends c_2 {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConstraintsNotMet)) {
            return false;
        } else {
            final ConstraintsNotMet otherTyped = (ConstraintsNotMet) other;
            return reason == otherTyped.reason;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a reason of 7 hashes to 7.
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }
}
