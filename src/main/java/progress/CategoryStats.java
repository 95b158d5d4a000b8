package progress;

/**
 * A category's learning statistics (stats.CategoryStatsProvider.getCategoryStats, which the chat
 * bot's statistics request runs), in the provider's constructor order: the completed papers
 * (DbQueryTask kind 1), the passed themes, the themes count (kind 25), the questions answered and
 * those answered right (question_result, kinds 5 and 4), the questions count (800, all questions,
 * when no category is chosen) and the total days learned.
 */
public final class CategoryStats {

    public final int completedPapers;
    public final int passedMarathons;
    public final int themesCount;
    public final int answeredQuestions;
    public final int rightAnswers;
    public final int questionsCount;
    public final int daysLearnedTotal;

    public CategoryStats(int completedPapers, int passedMarathons, int themesCount, int answeredQuestions,
            int rightAnswers, int questionsCount, int daysLearnedTotal) {
        this.completedPapers = completedPapers;
        this.passedMarathons = passedMarathons;
        this.themesCount = themesCount;
        this.answeredQuestions = answeredQuestions;
        this.rightAnswers = rightAnswers;
        this.questionsCount = questionsCount;
        this.daysLearnedTotal = daysLearnedTotal;
    }
}
