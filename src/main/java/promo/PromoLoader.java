package promo;

/**
 * The promo loader that the app graph hands between its parts.
 */
public class PromoLoader {
}
