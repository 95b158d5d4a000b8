package flags;

/**
 * Supplies the current value of one feature flag.
 */
public interface FlagProvider {

    boolean provide();
}
