package premium;

/**
 * The premium state that the app graph hands between its parts.
 */
public class PremiumState {
}
