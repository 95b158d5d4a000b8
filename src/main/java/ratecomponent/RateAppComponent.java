/*
 * Builds the result screens' rate-app controller on first request and then hands that same
 * instance to every later caller, over the one review settings object.
 */
package ratecomponent;

import rateapp.ResultRateAppController;
import reviews.ReviewSettings;

/** The rate-app component: the review settings and the result screens' rate-app controller. */
public class RateAppComponent implements app.delegates2.Component {
    public final ReviewSettings reviewSettings;
    public ResultRateAppController rateAppController;

    public RateAppComponent(ReviewSettings reviewSettings) {
        this.reviewSettings = reviewSettings;
    }

    /**
     * Synchronized so that two first callers cannot each build a controller; a controller already
     * put into the public field is returned as it is.
     */
    public synchronized ResultRateAppController getRateAppController() {
        if (rateAppController == null) {
            rateAppController = new ResultRateAppController(reviewSettings);
        }
        return rateAppController;
    }
}
