package reflection;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The holder of Kotlin's reflection factory (kotlin.jvm.internal.Reflection keeps its own one
 * private): the classes with delegated properties touch {@link #factory} in their static
 * initializer so the holder is loaded before their property references are made.
 */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }
}
