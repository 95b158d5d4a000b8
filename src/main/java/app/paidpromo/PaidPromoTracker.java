package app.paidpromo;

/**
 * Tracks the showing of the paid themes promo in the quiz.
 */
public interface PaidPromoTracker {

    /** The user answered a question: a promo that is showing goes away. */
    void dismiss();
}
