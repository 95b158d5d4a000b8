package config;

import providers.Provider;

/**
 * What the database version callbacks read through: the provider of the component that holds the
 * stored content versions and the loaders of the rules and tickets databases.
 */
public final class ComponentsConfig {
    public final Provider holderProvider;

    public ComponentsConfig(Provider holderProvider) {
        this.holderProvider = holderProvider;
    }
}
