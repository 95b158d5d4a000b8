package provider;

/**
 * A value computed on first use and kept; {@link #get()} gives it, computing it the first time.
 */
public interface LazyValue {
    Object get();
}
