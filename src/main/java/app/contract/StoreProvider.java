/*
 * Contract for any object that can hand out a store, typed only as Object.
 */
package app.contract;

public interface StoreProvider {
    Object getStore();
}
