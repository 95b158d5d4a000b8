/*
 * Carries an error object as an a_2 value, with equality on that error and a hash of 0 when it is
 * null.
 */
package loadstate;

import io.sentry.config.a_2;

public final class Failed extends a_2 {

    public final Object error;

    public Failed(Object error) {
        this.error = error;
    }

    public int hashCode() {
        return this.error != null ? this.error.hashCode() : 0;
    }

    public String toString() {
        return "Failed(error=" + this.error + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failed) {
                Failed that = (Failed)other;
                // Two Failed values are equal when xq.j.a accepts their errors; no other field
                // takes part.
                if (xq.j.a(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
