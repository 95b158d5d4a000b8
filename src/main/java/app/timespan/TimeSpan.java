/*
 * Plain value holder: a required start in millis, a nullable start, end and active flag, and
 * extraId, the only field that can be set later.
 */
package app.timespan;

public final class TimeSpan {

    public final long startMillis;

    public final Long startTime;

    public final Long endTime;

    public final Boolean active;

    public Long extraId;

    public TimeSpan(final long startMillis, final Long startTime, final Long endTime, final Boolean active) {
        this.startMillis = startMillis;
        this.startTime = startTime;
        this.endTime = endTime;
        this.active = active;
    }

}
