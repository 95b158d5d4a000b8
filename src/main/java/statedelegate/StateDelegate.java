package statedelegate;

import com.norlavia.android.alrevio.state.PersistentValue;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A Kotlin property kept in a screen's saved state: reads give the saved value, writes replace it
 * (and are saved with the screen's state).
 */
public final class StateDelegate<T> implements ReadWriteProperty<Object, T> {

    private final PersistentValue<T> stateProperty;

    public StateDelegate(PersistentValue<T> stateProperty) {
        this.stateProperty = stateProperty;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return stateProperty.get();
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        stateProperty.set(value);
    }
}
