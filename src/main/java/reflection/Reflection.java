package reflection;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Reflection}: each member hands on to the real one. */
public final class Reflection {

    private Reflection() {
    }

    /** The factory that property references are made with (the plain one, as without kotlin-reflect). */
    public static final ReflectionFactory FACTORY = new ReflectionFactory();

    public static KClass kotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KType typeToken(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.typeOf(javaClass);
    }
}
