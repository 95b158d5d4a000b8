package app.reviewinfo;

import android.app.PendingIntent;

/**
 * A review token: the store's confirmation intent, or skipFlow when the store decided not to
 * show the flow (the task then completes at once).
 */
public final class ReviewTokenImpl implements ReviewToken {

    public final PendingIntent confirmationIntent;
    public final boolean skipFlow;

    public ReviewTokenImpl(PendingIntent confirmationIntent, boolean skipFlow) {
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}
