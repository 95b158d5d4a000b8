package runtime;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Short name for Kotlin's {@code kotlin.jvm.internal.Reflection}: each member hands on to it.
 */
public final class ClassReflection {

    /** The reflection factory property references are made with. */
    public static final ReflectionFactory factory = Reflection.factory;

    private ClassReflection() {
    }

    /** Reflection.getOrCreateKotlinClass(javaClass). */
    public static KClass kotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
