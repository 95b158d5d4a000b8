package progress;

/**
 * A category's learning statistics (stats.CategoryStatsProvider.getCategoryStats, which the chat
 * bot's statistics request runs), in the provider's constructor order: the completed papers
 * (DbQueryTask kind 1), the passed uploaded marathons, the themes count (kind 25), the dictations
 * total and completed, the questions count (800, all questions, when no category is chosen) and
 * the total days learned.
 */
public final class CategoryStats {

    public final int completedPapers;
    public final int passedMarathons;
    public final int themesCount;
    public final int totalDictations;
    public final int completedDictations;
    public final int questionsCount;
    public final int daysLearnedTotal;

    public CategoryStats(int completedPapers, int passedMarathons, int themesCount, int totalDictations,
            int completedDictations, int questionsCount, int daysLearnedTotal) {
        this.completedPapers = completedPapers;
        this.passedMarathons = passedMarathons;
        this.themesCount = themesCount;
        this.totalDictations = totalDictations;
        this.completedDictations = completedDictations;
        this.questionsCount = questionsCount;
        this.daysLearnedTotal = daysLearnedTotal;
    }
}
