package rg;

import com.google.android.gms.common.internal.Preconditions;

/** Short name for Play services' {@code Preconditions}: each member hands on to the real one (message first where called so). */
public final class b0_2 {

    private b0_2() {
    }

    /** checkArgument(expression, message), called with the message first. */
    public static void a(Object message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /** checkNotEmpty(string). */
    public static String e(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    /** checkNotNull(reference). */
    public static Object h(Object reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull(reference, message). */
    public static Object i(Object reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** checkState(expression, message), called with the message first. */
    public static void j(Object message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
