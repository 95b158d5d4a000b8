package value;

/**
 * A fetched value handed to a {@link ValueListener}; {@code get()} gives the value itself.
 */
public interface ValueHolder {
    Object get();
}
