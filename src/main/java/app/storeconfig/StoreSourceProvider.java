package app.storeconfig;

/**
 * Tells which store the app was installed from.
 */
public interface StoreSourceProvider {

    Object getStoreSource();
}
