/*
 * Holds one javax.inject Provider, set once at construction.
 */
package app.recommender.core;

import javax.inject.Provider;

public final class ValueHolder {
    public final Provider value;

    public ValueHolder(Provider provider) {
        this.value = provider;
    }
}
