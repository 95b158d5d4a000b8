package fc;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Intrinsics} parameter check: hands on to the real one. */
public final class Checks {

    private Checks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
