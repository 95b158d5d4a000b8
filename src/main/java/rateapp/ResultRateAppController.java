package rateapp;

import app.result.Result;
import app.result.ResultListener;
import reviews.ReviewSettings;

/**
 * The rate-app controller of the result screens: it counts the results the user finished, which
 * the review prompt is offered on, under the app's review settings.
 */
public class ResultRateAppController implements ResultListener {
    public final ReviewSettings reviewSettings;
    public int finishedResults;

    public ResultRateAppController(ReviewSettings reviewSettings) {
        this.reviewSettings = reviewSettings;
    }

    @Override
    public synchronized void onResult(Result result) {
        finishedResults++;
    }
}
