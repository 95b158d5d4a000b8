package fc;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Intrinsics}: each member hands on to the real one. */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
