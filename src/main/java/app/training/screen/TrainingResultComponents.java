package app.training.screen;

import components.ScreenComponents;

import glue.Holder;

import interactor.InteractorStore;

import javax.inject.Provider;

import mvi.ObserverRegistry;

import store.Interactor;

/**
 * The parts of the training result screen that run once its view exists: the providers of the
 * observer registry, the interactor store and the actions handler (in {@code providers}), and of
 * the screen tracker and analytics.
 */
public final class TrainingResultComponents implements ScreenComponents {

    public final Holder providers;
    public final Provider screenTracker;
    public final Provider analytics;
    public final int kind;

    public TrainingResultComponents(Holder providers, Provider screenTracker, Provider analytics, int kind) {
        this.providers = providers;
        this.screenTracker = screenTracker;
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public void start() {
        ObserverRegistry registry = (ObserverRegistry) ((Provider) providers.first).get();
        InteractorStore store = (InteractorStore) ((Provider) providers.second).get();
        // The actions handler adds itself to the store when it is made.
        ((Provider) providers.third).get();
        screenTracker.get();
        analytics.get();
        for (Interactor interactor : store.all()) {
            registry.bind(interactor);
        }
    }
}
