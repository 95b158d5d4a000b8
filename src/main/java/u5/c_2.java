package u5;

import kotlin.ResultKt;

/** Short name for Kotlin's {@code ResultKt} facade (with a merged provider null check): members hand on to the real ones. */
public final class c_2 {

    private c_2() {
    }

    /** Null check of a provided instance, as dagger's Preconditions.checkNotNullFromProvides does. */
    public static Object d(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    /** throwOnFailure(result). */
    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception). */
    public static Object g(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
