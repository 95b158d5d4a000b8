package store;

import kotlin.jvm.functions.Function1;

import app.delegates2.ScopeRegistry;

/**
 * A state holder that can also spawn interactors, each bound to exactly one slice.
 */
public interface Store extends StateProvider {
    /**
     * Creates an interactor through the given factory, which has to call
     * {@link SliceFactory#stateSlice} exactly once.
     *
     * @param factory The Interactor factory function
     * @return the registry wrapping the created interactor
     */
    ScopeRegistry createInteractor(Function1 factory);

    void setState(Object obj);
}
