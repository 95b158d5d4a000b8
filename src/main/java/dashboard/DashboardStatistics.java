package dashboard;

/**
 * The statistics block of the dashboard: how many questions the user has answered, and the
 * statistics the block shows (handed on when the block is tapped).
 */
public final class DashboardStatistics {
    public final int answeredCount;
    public final Object statistics;

    public DashboardStatistics(int answeredCount, Object statistics) {
        this.answeredCount = answeredCount;
        this.statistics = statistics;
    }
}
