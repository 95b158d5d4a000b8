package iq;

import kotlin.Result;

/** Short name for Kotlin's {@code Result} static helpers (Result.exceptionOrNull on a boxed result value). */
public final class i {

    private i() {
    }

    /** Result.exceptionOrNull(value): the failure's exception, or null for a success. */
    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
