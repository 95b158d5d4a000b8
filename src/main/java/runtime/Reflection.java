package runtime;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Reflection}: each member hands on to the real one. */
public final class Reflection {

    private Reflection() {
    }

    /** The factory that property references are made with (the plain one, as without kotlin-reflect). */
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static KClass a(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
