package purchases;

/**
 * The purchase manager that the app graph hands between its parts.
 */
public class PurchaseManager {
}
