package state;

import com.norlavia.android.alrevio.state.PersistentValue;

/**
 * A value kept in a screen's saved state under its key, with a default until one is set;
 * registered with the screen's state registry, which restores it after re-creation.
 */
public class SavedLessonState<T> extends PersistentValue<T> {

    private final T defaultValue;

    public SavedLessonState(String key, T defaultValue, StateRegistry registry) {
        super(key);
        this.defaultValue = defaultValue;
        registry.registerProvider(this);
    }

    @Override
    public T get() {
        return get(defaultValue);
    }
}
