package store;

/**
 * The offers of the paid themes store.
 */
public interface OffersStore {
}
