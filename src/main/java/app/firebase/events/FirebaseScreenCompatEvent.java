/*
 * Holds a screen reference as a nullable string resource id and a nullable screen name, with value
 * equality, hashing and toString over both. Unlike FirebaseEvent, the constructor checks nothing,
 * so both fields may be null.
 */
package app.firebase.events;

import app.analytics5.EventParams;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseScreenCompatEvent implements EventParams {
    public final String screen;
    public final Integer screenRes;

    /**
     * The resource id comes first and the name second, which is the reverse of the field order.
     */
    public FirebaseScreenCompatEvent(Integer num, String str) {
        this.screenRes = num;
        this.screen = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseScreenCompatEvent)) {
            return false;
        }
        FirebaseScreenCompatEvent firebaseScreenCompatEvent = (FirebaseScreenCompatEvent) obj;
        return Intrinsics.areEqual(this.screenRes, firebaseScreenCompatEvent.screenRes) && Intrinsics.areEqual(this.screen, firebaseScreenCompatEvent.screen);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.screenRes;
        // Example: screenRes 2 and screen null give 2 * 31 + 0 = 62.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.screen;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "FirebaseScreenCompatEvent(screenRes=" + this.screenRes + ", screen=" + this.screen + ')';
    }
}
