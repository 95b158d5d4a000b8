package app.timing;

import java.util.concurrent.TimeUnit;

/**
 * Time spans of the app's periodic work. {@link #DELAY}: the least time between two fetches of the
 * NPS surveys (app.sync.SharedTaskHolder.syncIfDue skips a sync while the last fetch,
 * "last_fetch_nps_date", is younger). The code names no value; one day is this class's choice.
 */
public final class TimeOffsets {
    public static final long DELAY = TimeUnit.DAYS.toMillis(1);

    private TimeOffsets() {
    }
}
