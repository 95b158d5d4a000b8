package nps;

/**
 * Decides whether the NPS survey (or the content it leads to) may be offered now, from the counts
 * it keeps, and records that it was shown.
 */
public interface NpsCounterOwner {

    boolean shouldShow();

    void markShown();
}
