package paywall;

/**
 * The paywall state that the app graph hands between its parts.
 */
public class PaywallState {
}
