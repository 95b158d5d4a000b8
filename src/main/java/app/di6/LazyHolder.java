package app.di6;

import screens.ScreenData;

/**
 * Holds a key, a provider and three lazily filled slots; the slots are volatile so a value written
 * on one thread is seen by others.
 */
public final class LazyHolder {
    public ScreenData provider;
    public final Object key;
    public volatile Object firstValue;
    public volatile Object secondValue;
    public volatile Object thirdValue;

    public LazyHolder(Object key) {
        this.key = key;
    }
}
