/*
 * Result holder carrying SharedData, an error, or both, with value-based equals, hashCode and
 * toString.
 */
package share.core;

import kotlin.jvm.internal.Intrinsics;

public final class SharedResult {
    public final SharedData data;
    public final Throwable error;

    /**
     * Takes an Exception but stores it as a Throwable; either argument may be null.
     */
    public SharedResult(SharedData data, Exception exception) {
        this.data = data;
        this.error = exception;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SharedResult)) {
            return false;
        } else {
            SharedResult other = (SharedResult) obj;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Both parts are null-safe: a null field contributes 0, so a result with neither data nor
     * error hashes to 0.
     */
    public int hashCode() {
        int result = (this.data == null ? 0 : this.data.hashCode());
        result = result * 31;
        result = result + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    public String toString() {
        return "SharedResult(data=" + this.data + ", error=" + this.error + ")";
    }
}
