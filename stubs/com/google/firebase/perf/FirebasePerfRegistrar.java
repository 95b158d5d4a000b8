package com.google.firebase.perf;

/** Stand-in for firebase-perf's FirebasePerfRegistrar (library not served): no instrumentation is added. */
public final class FirebasePerfRegistrar {

    private FirebasePerfRegistrar() {
    }

    /** Wraps a value for performance instrumentation; without firebase-perf the value is used as it is. */
    public static Object a(Object value) {
        return value;
    }
}
