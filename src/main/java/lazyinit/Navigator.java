package lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import provider.Callback;

/**
 * A dependency created on first use: the provider is asked once, under a lock, on the first
 * {@link #getValue()}, and the object is kept for every later call (Kotlin's synchronized lazy).
 */
public final class Navigator implements Lazy<Object> {
    private static final Object UNINITIALIZED = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNINITIALIZED;

    public Navigator(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Navigator(Callback provider) {
        this.initializer = provider::get;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                // The provider is not needed any more; let it go.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
