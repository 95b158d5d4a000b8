package app.events;

/**
 * Limits a count of events, given the current time and the count so far.
 */
public interface CountPolicy {

    int clampCount(long now, int totalCount);
}
