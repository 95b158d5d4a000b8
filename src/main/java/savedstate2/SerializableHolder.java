/*
 * Serializable wrapper around an ArrayList, with equality, hashing and printing delegated to the
 * list.
 */
package savedstate2;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializableHolder implements Serializable {
    /**
     * Serialization succeeds only if every element in the list is itself serializable.
     */
    public final ArrayList content;

    public SerializableHolder(ArrayList arrayList) {
        this.content = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableHolder)) {
            return false;
        }
        // Two holders are equal when both lists hold equal elements in the same order.
        return this.content.equals(((SerializableHolder) obj).content);
    }

    public final int hashCode() {
        return this.content.hashCode();
    }

    public final String toString() {
        return "SerializableHolder(content=" + this.content + ")";
    }
}
