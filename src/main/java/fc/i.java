package fc;

import kotlin.jvm.internal.Intrinsics;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Intrinsics}: each member hands on to the real one. */
public final class i {

    private i() {
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
