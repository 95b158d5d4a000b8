/*
 * Immutable value that pairs a name with a reference time in milliseconds. It is compared and
 * hashed on both fields, so it can serve as a map or set key.
 */
package app.metrics3;

import xq.Intrinsics;

public final class Bucket {
    public final String name;
    public final long referenceMs;

    public Bucket(String name, long referenceMs) {
        this.name = name;
        this.referenceMs = referenceMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bucket)) {
            return false;
        }
        Bucket bucket = (Bucket) o;
        if (!Intrinsics.areEqual(this.name, bucket.name)) {
            return false;
        }
        return this.referenceMs == bucket.referenceMs;
    }

    @Override
    public int hashCode() {
        // name must be non-null here or hashing throws. Example: name "a" (hash 97) with
        // referenceMs 5 gives 5 + 97*31 = 3012.
        return Long.hashCode(this.referenceMs) + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Bucket(name=" + this.name + ", referenceMs=" + this.referenceMs + ")";
    }
}
