package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Kotlin class lookup, handed on to kotlin.jvm.internal.Reflection. */
public final class ClassLookup {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ClassLookup() {
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
