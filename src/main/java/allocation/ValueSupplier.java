/*
 * Single-method interface for an object that yields a value on demand.
 */
package allocation;

public interface ValueSupplier {
    Object getValue();
}
