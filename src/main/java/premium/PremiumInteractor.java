package premium;

/**
 * The premium interactor that the app graph hands between its parts.
 */
public class PremiumInteractor {
}
