package providers;

/**
 * Supplies an instance of a binding on each call to {@link #get()}; the app's name for the
 * javax.inject provider.
 */
public interface Provider extends javax.inject.Provider {
    Object get();
}
