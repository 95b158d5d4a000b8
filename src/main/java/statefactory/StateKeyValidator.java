package statefactory;

import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Checks, before a saved-state property is made, that its key is usable and that values of its
 * type can be written to the saved-state bundle.
 */
public final class StateKeyValidator {

    private final KClass<?> type;
    private final String key;

    public StateKeyValidator(KClass<?> type, String key) {
        this.type = type;
        this.key = key;
    }

    /** Throws IllegalArgumentException for a blank key or a type the bundle cannot hold. */
    public void validate() {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("Saved state key must not be blank");
        }
        Class<?> javaType = JvmClassMappingKt.getJavaObjectType(type);
        if (!Serializable.class.isAssignableFrom(javaType) && !Parcelable.class.isAssignableFrom(javaType)) {
            throw new IllegalArgumentException("Saved state value of " + key + " can not be saved: " + javaType.getName());
        }
    }
}
