/*
 * Base for interactors bound to one store: getState reads through StateProvider, and the static
 * updateState writes through Store.setState, so the held object must implement both.
 */
package store;

public abstract class BaseInteractor implements Interactor {
    public final Object store;

    public BaseInteractor(Store store) {
        this.store = store;
    }

    public static void updateState(BaseInteractor interactor, Object state) {
        ((Store) interactor.store).setState(state);
    }

    @Override // store.Interactor
    public final Object getState() {
        return ((StateProvider) this.store).getState();
    }
}
