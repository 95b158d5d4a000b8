package subscription;

/**
 * The subscription checker that the app graph hands between its parts.
 */
public class SubscriptionChecker {
}
