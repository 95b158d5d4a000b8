package intrinsics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A reference to a delegated property of a class, by name and getter signature, as Kotlin makes
 * for properties declared with `by`; delegates use its name as their key.
 */
public class PropertyRef extends MutablePropertyReference1Impl {

    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
