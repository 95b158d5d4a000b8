package savedstate;

import com.norlavia.android.alrevio.state.PersistentValue;

/**
 * A saved screen value of one type (kept in the screen's saved state under its key).
 */
public final class SavedLessonState<T> extends PersistentValue<T> {

    public SavedLessonState(String key) {
        super(key);
    }

    /** Whether a value was set (or restored from the saved state). */
    public boolean isSet() {
        return hasValue;
    }
}
