package app.di2;

import app.activity.ErrorCallback;
import errors.ErrorTracker;
import handling.ErrorHandler;

/**
 * The app graph's error handler: it hands every failure to the error tracker. The kind tells the
 * graph's handlers apart (0 the shared one, 1 reports, 2 learning).
 */
public class TrackingErrorHandler extends ErrorHandler implements ErrorCallback {
    public final ErrorTracker errorTracker;
    public final int kind;

    public TrackingErrorHandler(ErrorTracker errorTracker, int kind) {
        this.errorTracker = errorTracker;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable th) {
        errorTracker.report(th);
    }
}
