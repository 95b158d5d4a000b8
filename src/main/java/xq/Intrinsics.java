/*
 * Gives static entry points to Kotlin's null checks, equality test and uninitialized-property
 * error. Each one calls the matching kotlin.jvm.internal.Intrinsics method with its arguments
 * unchanged. Pairs such as a and areEqual, d and checkNotNullExpressionValue, e and
 * checkNotNullParameter, and m and throwUninitializedPropertyAccessException behave the same.
 */
package xq;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Intrinsics}: each member hands on to the real one. */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null and otherwise returns with no effect.
     */
    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Calls checkParameterIsNotNull, a different library check from the one e uses.
     */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /**
     * Never returns normally; it throws UninitializedPropertyAccessException naming the property.
     */
    public static void m(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
