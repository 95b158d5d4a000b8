package kotlininternal;

import kotlin.reflect.KClass;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Reflection}: each member hands on to the real one. */
public final class Reflection {

    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
