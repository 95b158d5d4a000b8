package nps;

/**
 * Decides whether the paid-content NPS promo is due, and records that it was shown.
 */
public interface NpsTrigger {

    /** True when the promo may be shown now. */
    boolean shouldShowPaidPromo();

    /** Records that the promo was shown, so it waits its full interval again. */
    void markShown();
}
