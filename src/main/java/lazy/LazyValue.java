/*
 * Builds a value once on first use and keeps it. getValue reads the volatile field without a lock
 * and locks the instance only while the UNSET marker is still there, then checks again and runs
 * compute on the initializer. compute accepts a Kotlin Function0 or a Callable.
 */
package lazy;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on first use, once, under a lock, and kept after that.
 */
public final class LazyValue implements Lazy<Object> {

    /**
     * A private marker, so a null result still counts as initialized.
     */
    private static final Object UNSET = new Object();

    private Object initializer;
    private volatile Object value = UNSET;

    /** The initializer is a {@link Function0} or a {@link Callable}. */
    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = compute(initializer);
                // Dropping the initializer after success lets it be collected; if compute throws,
                // value stays UNSET and the next call tries again.
                initializer = null;
            }
            return value;
        }
    }

    public Object get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    private static Object compute(Object init) {
        if (init instanceof Function0) {
            return ((Function0<?>) init).invoke();
        }
        if (init instanceof Callable) {
            try {
                return ((Callable<?>) init).call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No initializer for a lazy value: " + init);
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
