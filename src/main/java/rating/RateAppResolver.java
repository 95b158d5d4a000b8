package rating;

import app.result.Result;
import app.result.ResultListener;
import nps.SessionNpsResolver;
import rateapp.ResultRateAppController;

/**
 * Decides what follows a finished result: it goes to the rate-app controller, unless the
 * session's NPS survey dialog was shown, so one session does not ask for both.
 */
public class RateAppResolver implements ResultListener {
    public ResultRateAppController rateAppController;
    public SessionNpsResolver sessionNpsResolver;

    @Override
    public void onResult(Result result) {
        if (sessionNpsResolver == null || !sessionNpsResolver.dialogShown) {
            rateAppController.onResult(result);
        }
    }
}
