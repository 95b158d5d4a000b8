package mvi;

import java.util.LinkedHashMap;
import java.util.Map;

import glue.Holder;

import kotlin.reflect.KClass;

import observer.InteractorObserver;
import observers2.StateObserver;

import store.Interactor;

/**
 * For each interactor type of a screen, the pair of providers that observe it: an
 * {@link InteractorObserverProvider} and a {@link StateObserverProvider}. Binding an interactor
 * attaches its observer and renders its current state.
 */
public final class ObserverRegistry {

    public final Map<KClass, Holder> bindings = new LinkedHashMap<>();

    public void register(KClass interactorClass, Holder providers) {
        bindings.put(interactorClass, providers);
    }

    /** Binds the interactor to the providers registered for its type; false when none are. */
    public boolean bind(Interactor interactor) {
        for (Map.Entry<KClass, Holder> entry : bindings.entrySet()) {
            if (entry.getKey().isInstance(interactor)) {
                Holder providers = entry.getValue();
                InteractorObserver observer = ((InteractorObserverProvider) providers.first).createInteractorObserver(interactor);
                StateObserver stateObserver = ((StateObserverProvider) providers.second).createStateObserver(interactor);
                observer.attach();
                stateObserver.onStateChanged(null, interactor.getState(), null);
                return true;
            }
        }
        return false;
    }
}
