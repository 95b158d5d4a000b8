package resources;

import android.util.TypedValue;

/**
 * Per-thread scratch TypedValue for resource lookups, so reading resources allocates nothing.
 */
public final class ValueCache {

    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<TypedValue>() {
        @Override
        protected TypedValue initialValue() {
            return new TypedValue();
        }
    };

    private ValueCache() {
    }

    /** This thread's scratch value. */
    public static TypedValue obtain() {
        return threadLocal.get();
    }
}
