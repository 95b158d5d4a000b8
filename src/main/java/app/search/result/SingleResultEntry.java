/*
 * Value object for an id and a non-null name, with equality, hash and text form built from both
 * fields.
 */
package app.search.result;

import kotlin.jvm.internal.Intrinsics;

public final class SingleResultEntry {
    public final int id;
    public final String name;

    public SingleResultEntry(int id, String name) {
        // A null name is rejected here with an exception from the Kotlin runtime, which is what
        // lets hashCode call name.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleResultEntry)) {
            return false;
        }
        SingleResultEntry that = (SingleResultEntry) other;
        if (id != that.id) {
            return false;
        }
        return Intrinsics.areEqual(name, that.name);
    }

    @Override
    public int hashCode() {
        // Example: id 2 and name "a" give 31*2 + 97 = 159.
        int result = Integer.hashCode(id);
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SingleResultEntry(id=" + id + ", name=" + name + ')';
    }
}
