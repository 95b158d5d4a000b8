/*
 * Contract for interactors built by Store.createInteractor: they expose a current state and a
 * scope object.
 */
package store;

public interface Interactor {
    Object getState();

    Object getScope();
}
