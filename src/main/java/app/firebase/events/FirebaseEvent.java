/*
 * Holds one analytics event whose name is given as text, as a resource id, or both, plus an
 * optional Bundle of parameters. The constructor requires at least one of the two name forms.
 * Equality, hashing and toString cover all three fields, so two instances built from equal values
 * compare equal.
 */
package app.firebase.events;

import android.os.Bundle;

import app.analytics5.EventParams;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEvent implements EventParams {
    public final Bundle bundle;
    public final String name;
    public final Integer nameRes;

    public FirebaseEvent(String str, Bundle bundle, Integer num) {
        this.name = str;
        this.bundle = bundle;
        this.nameRes = num;
        // Only the both-null case is rejected: name "x" with nameRes null passes, and so does a
        // null name with nameRes set.
        if (str == null && num == null) {
            throw new IllegalArgumentException("Cant create Firebase event without name");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseEvent)) {
            return false;
        }
        FirebaseEvent firebaseEvent = (FirebaseEvent) obj;
        return Intrinsics.areEqual(this.name, firebaseEvent.name) && Intrinsics.areEqual(this.bundle, firebaseEvent.bundle) && Intrinsics.areEqual(this.nameRes, firebaseEvent.nameRes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.name;
        // Null fields add 0. With name null, bundle null and nameRes 5, the result is (0 * 31 + 0)
        // * 31 + 5 = 5.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Bundle bundle = this.bundle;
        int m = (hashCode + (bundle == null ? 0 : bundle.hashCode())) * 31;
        Integer num = this.nameRes;
        return m + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "FirebaseEvent(name=" + this.name + ", bundle=" + this.bundle + ", nameRes=" + this.nameRes + ')';
    }
}
