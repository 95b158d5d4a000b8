package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made by its initializer on first use and kept afterwards (thread-safe). */
public final class LazyProvider implements Lazy<Object>, providers.ValueProvider {
    private static final Object UNSET = new Object();
    public final Function0 initializer;
    private volatile Object value = UNSET;

    public LazyProvider(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
            }
            return value;
        }
    }

    /** The value, made on first use (the provider role of app.fragment.ComponentHolder's launcher). */
    @Override
    public Object get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
