package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Builder of a preference delegate: the value type, the key, the default value and the backing
 * SharedPreferences. {@link #build()} picks the storage kind from the type.
 */
public final class DialogState {

    public final KClass type;
    public final String key;
    public final Object defaultValue;
    public final SharedPreferences preferences;

    public DialogState(KClass type, String key, Object defaultValue, SharedPreferences preferences) {
        if (preferences == null) {
            throw new NullPointerException("prefs");
        }
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    /**
     * Kind 0 boolean, 1 float, 2 int, 3 long, 4 String. The default is kept only when its runtime
     * class matches the type; otherwise null is used. Any other type throws
     * IllegalArgumentException.
     */
    public PreferenceDelegate build() {
        Class<?> valueClass = JvmClassMappingKt.getJavaObjectType(type);
        int kind;
        if (valueClass == Boolean.class) {
            kind = 0;
        } else if (valueClass == Float.class) {
            kind = 1;
        } else if (valueClass == Integer.class) {
            kind = 2;
        } else if (valueClass == Long.class) {
            kind = 3;
        } else if (valueClass == String.class) {
            kind = 4;
        } else {
            throw new IllegalArgumentException("PrefsParameter(" + key + ") Error: misuse delegate for unsupported "
                    + valueClass.getName() + ", consider using delegate for json prefs parameter.");
        }
        Object value = valueClass.isInstance(defaultValue) ? defaultValue : null;
        return new PrimitivePreference(preferences, key, value, kind);
    }
}
