package purchasesdb;

/**
 * Reads and writes the stored purchases of paid themes.
 */
public interface PurchasesDao {
}
