/*
 * Immutable pair of a value and the package name it came from, with value-based equals, hashCode
 * and toString.
 */
package share.core;

import kotlin.jvm.internal.Intrinsics;

public final class SharedData {
    public final String fromPkg;
    public final Object value;

    /**
     * Arguments come value first and package second, the reverse of the toString order.
     */
    public SharedData(Object value, String fromPkg) {
        this.fromPkg = fromPkg;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SharedData)) {
            return false;
        } else {
            SharedData other = (SharedData) obj;
            if (!Intrinsics.areEqual(this.fromPkg, other.fromPkg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * fromPkg must be non-null here, while a null value adds 0; for example, two instances with
     * the same package and null values are equal and hash alike.
     */
    public int hashCode() {
        int result = this.fromPkg.hashCode();
        result = result * 31;
        result = result + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    public String toString() {
        return "SharedData(fromPkg=" + this.fromPkg + ", value=" + this.value + ")";
    }
}
