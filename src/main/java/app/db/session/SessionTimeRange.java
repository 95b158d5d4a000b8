/*
 * Holds a start and an end long plus an int count; equals is not overridden, so equality is object
 * identity.
 */
package app.db.session;

public final class SessionTimeRange {
    public final long start;
    public final long end;
    public final int count;

    public SessionTimeRange(long start, long end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }
}
