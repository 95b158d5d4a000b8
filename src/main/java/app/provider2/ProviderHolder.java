/*
 * Holds one ProviderFactory, created once by ProviderFactory.create() when the class is
 * initialised.
 */
package app.provider2;

import contract.ProviderContract;

import factory.ProviderFactory;

public final class ProviderHolder implements ProviderContract {

    public static final ProviderFactory provider;

    static {
        provider = ProviderFactory.create();
    }
}
