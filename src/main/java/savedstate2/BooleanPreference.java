package savedstate2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One value of a screen kept across re-creation: it registers with a {@link SavedStateRegistry},
 * is written to the saved bundle under its name and read back from it. Unset ({@code value} null)
 * it reads as the default it was built with.
 */
public class BooleanPreference implements SavedStateProvider, StateProperty {

    /** Name of the value in the saved bundle. */
    public final String name;
    /** The value read while none is set. */
    public final Object defaultValue;
    /** The same default, under the names some readers use. */
    public final Object key;
    public final Object initialValue;
    public final Object property;
    public final Object _savedState;
    /** Kind of value, as its owner tags it. */
    public final int kind;
    /** The value set or restored; null when unset. */
    public Object value;

    public BooleanPreference(String name, Object defaultValue, SavedStateRegistry registry, int kind) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.key = defaultValue;
        this.initialValue = defaultValue;
        this.property = defaultValue;
        this._savedState = defaultValue;
        this.kind = kind;
        if (registry != null) {
            registry.registerProvider(this);
        }
    }

    /** The elapsed time of a screen, in milliseconds, starting at 0; its owner registers it. */
    public BooleanPreference() {
        this("elapsed_time", 0L, null, 3);
    }

    public BooleanPreference(String name, Object defaultValue, SavedStateRegistry registry) {
        this(name, defaultValue, registry, 0);
    }

    /** Not registered yet: its owner registers it later. */
    public BooleanPreference(String name, Object defaultValue, int kind) {
        this(name, defaultValue, null, kind);
    }

    public BooleanPreference(String name, Object defaultValue, int kind, int flags) {
        this(name, defaultValue, null, kind);
    }

    /** The value, or {@code fallback} when unset. */
    public final Object get(Object fallback) {
        return value != null ? value : fallback;
    }

    public final Object read(Object fallback) {
        return get(fallback);
    }

    public final Object getValue(Object fallback) {
        return get(fallback);
    }

    public final Object getOrDefault(Object fallback) {
        return get(fallback);
    }

    public final Object load(Object fallback) {
        return get(fallback);
    }

    public final boolean isSet() {
        return value != null;
    }

    public final boolean hasValue() {
        return isSet();
    }

    @Override
    public void restoreState(Bundle bundle) {
        // A missing bundle or key leaves the value unset.
        value = bundle == null ? null : bundle.get(name);
    }

    @Override
    public void saveState(Bundle bundle) {
        Object v = value;
        if (v == null) {
            bundle.remove(name);
        } else if (v instanceof Boolean) {
            bundle.putBoolean(name, (Boolean) v);
        } else if (v instanceof Integer) {
            bundle.putInt(name, (Integer) v);
        } else if (v instanceof Long) {
            bundle.putLong(name, (Long) v);
        } else if (v instanceof String) {
            bundle.putString(name, (String) v);
        } else if (v instanceof CharSequence) {
            bundle.putCharSequence(name, (CharSequence) v);
        } else if (v instanceof Parcelable) {
            bundle.putParcelable(name, (Parcelable) v);
        } else if (v instanceof Parcelable[]) {
            bundle.putParcelableArray(name, (Parcelable[]) v);
        } else if (v instanceof ArrayList && isParcelableList((ArrayList<?>) v)) {
            bundle.putParcelableArrayList(name, (ArrayList<? extends Parcelable>) v);
        } else if (v instanceof Serializable) {
            bundle.putSerializable(name, (Serializable) v);
        }
    }

    private static boolean isParcelableList(ArrayList<?> list) {
        for (Object item : list) {
            if (!(item instanceof Parcelable)) {
                return false;
            }
        }
        return true;
    }

    /** Identity is the name alone, so the registry keeps one value per name. */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BooleanPreference && name.equals(((BooleanPreference) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
