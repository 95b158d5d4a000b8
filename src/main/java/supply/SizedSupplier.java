package supply;

/**
 * Supplies a value and tells how many entries it holds.
 */
public interface SizedSupplier {
    Object get();

    int size();
}
