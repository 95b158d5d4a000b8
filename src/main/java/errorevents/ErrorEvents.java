package errorevents;

import app.analytics5.EventParams;

/** A handled (non-fatal) error sent through the analytics sink, for the trackers that log errors. */
public final class ErrorEvents implements EventParams {

    public final Throwable error;

    private ErrorEvents(Throwable error) {
        this.error = error;
    }

    public static ErrorEvents fromException(Throwable error) {
        return new ErrorEvents(error);
    }
}
