package helpers;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;

/**
 * Shared step (R8 outline) that makes the property reference of a delegated property for its
 * {@code $$delegatedProperties} array.
 */
public final class PropertyReferences {

    private PropertyReferences() {
    }

    /** The reference to the mutable property {@code name} of {@code owner}, made by the factory. */
    public static KMutableProperty1 create(ReflectionFactory factory, Class owner, String name, String signature) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }
}
