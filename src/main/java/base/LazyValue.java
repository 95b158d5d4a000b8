package base;

/**
 * A value computed on first use and kept.
 */
public interface LazyValue {
    Object getValue();
}
