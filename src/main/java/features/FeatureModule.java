package features;

import javax.inject.Provider;

/**
 * A feature's module as its screen callback (chatbot ActionDispatcher kind 3) sees it: the provider
 * of the navigation.ScreenFactory that makes the feature's screen for an activity router.
 */
public final class FeatureModule {
    public final Provider factoryProvider;

    public FeatureModule(Provider factoryProvider) {
        this.factoryProvider = factoryProvider;
    }
}
