package xq;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Short name for Kotlin's {@code kotlin.jvm.internal.Reflection}: each member hands on to the real one. */
public final class u_2 {

    private u_2() {
    }

    /** The factory that property references are made with (the plain one, as without kotlin-reflect). */
    public static final ReflectionFactory a = new ReflectionFactory();

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KType b(Class<?> javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
