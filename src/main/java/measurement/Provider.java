package measurement;

/**
 * Supplies an instance of a binding on each call to {@link #get()}.
 */
public interface Provider {
    Object get();
}
