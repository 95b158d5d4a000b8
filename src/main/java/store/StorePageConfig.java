package store;

import remoteconfig.StorePageFlagProvider;

/**
 * The store page config: holds the objects it is built with and hands them out to the app graph.
 */
public class StorePageConfig {
    public final StorePageFlagProvider provider;

    public StorePageConfig(StorePageFlagProvider provider) {
        this.provider = provider;
    }

}
