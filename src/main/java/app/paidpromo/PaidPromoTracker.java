package app.paidpromo;

/**
 * Tracks the showing of the paid themes promo in the quiz.
 */
public interface PaidPromoTracker {
}
