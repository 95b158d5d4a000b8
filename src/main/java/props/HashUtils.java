package props;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;

/**
 * Kotlin property references for delegated properties (the compiler's
 * {@code Reflection.mutableProperty1(new MutablePropertyReference1Impl(...))} step).
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** The mutable property reference of the class's property with the given name and getter signature. */
    public static KMutableProperty1 mutableProperty1(ReflectionFactory factory, Class owner, String name, String signature) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }
}
