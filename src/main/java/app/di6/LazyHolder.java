package app.di6;

import screens.ScreenData;

/**
 * Holds a key, a provider and three lazily filled slots; the slots are volatile so a value written
 * on one thread is seen by others.
 */
public final class LazyHolder extends lazyscope.LazyScope {
    public ScreenData provider;
    public final Object key;
    public volatile Object firstValue;
    public volatile Object secondValue;
    public volatile Object thirdValue;

    public LazyHolder(Object key) {
        this.key = key;
        // The screen factory (app.component.ComponentFactory kinds 2 and 8) reads the key as the
        // scope's provided value.
        this.providedValue = key;
    }
}
