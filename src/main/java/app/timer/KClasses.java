package app.timer;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Short name for Kotlin's class references: hands on to {@code Reflection.getOrCreateKotlinClass}. */
public final class KClasses {

    private KClasses() {
    }

    /** The Kotlin class of the Java class. */
    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
