package app.rates;

/**
 * The thank-you state of a rating screen: the rate the user chose ({@link #rateInfo}'s value, null
 * while none is chosen). app.dorneno.ThemeTask kind 2 builds the rate items around it.
 */
public final class ThanksState {

    /** Holder of the chosen rate. */
    public static final class RateInfo {
        public Object value;
    }

    public final RateInfo rateInfo = new RateInfo();
}
