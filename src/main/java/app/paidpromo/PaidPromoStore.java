package app.paidpromo;

/**
 * The quiz screens' paid themes promo state: whether the promo is showing in the current quiz.
 * An answer dismisses it ({@link #dismiss()}), so it shows at most until the next answer.
 */
public final class PaidPromoStore implements PaidPromoTracker {
    /** The promo is showing in the quiz. */
    public volatile boolean showing;

    @Override
    public void dismiss() {
        showing = false;
    }
}
