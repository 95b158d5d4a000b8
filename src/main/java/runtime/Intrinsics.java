/*
 * Forwards equality, null checks and int and long comparison to the Kotlin runtime's Intrinsics,
 * and keeps no state of its own. The one-letter members a, d and e call the same targets as
 * areEqual, checkNotNullExpressionValue and checkNotNullParameter, so either name gives the same
 * result.
 */
package runtime;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Intrinsics}: each member hands on to the real one. */
public final class Intrinsics {

    /**
     * Private, so the class is only ever a holder of static members.
     */
    private Intrinsics() {
    }

    /**
     * Same result as areEqual: true when both are null, or when first.equals(second) holds.
     */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Gives -1, 0 or 1 by order, for example compare(3, 7) is -1 and compare(7, 7) is 0.
     */
    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** The real one is package-private; the trace is kept as it is. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        return throwable;
    }

    /**
     * The Kotlin target throws UninitializedPropertyAccessException, so this call never returns
     * normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
