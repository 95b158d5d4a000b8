package app.dashboard.model;

/**
 * The learning progress shown on the dashboard's progress card: the passed papers (of 40), the
 * done and total counts of the two sections (the questions answered right, the passed themes), and
 * the streak in days.
 */
public final class ProgressInfo {

    public final int answered;
    public final int firstDone;
    public final int firstTotal;
    public final int secondDone;
    public final int secondTotal;
    public final int streak;

    public ProgressInfo(int answered, int firstDone, int firstTotal, int secondDone, int secondTotal, int streak) {
        this.answered = answered;
        this.firstDone = firstDone;
        this.firstTotal = firstTotal;
        this.secondDone = secondDone;
        this.secondTotal = secondTotal;
        this.streak = streak;
    }
}
