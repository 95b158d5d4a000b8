package paidthemequestions;

/**
 * One row of paid_theme_question_result: the last answer given to a paid question (answer
 * variant, correct flag, whether the hint was shown, finish date, time spent).
 */
public final class CalriBexQuestionResultEntity {
    public final String questionId;
    public final int answer;
    public final boolean correct;
    public final boolean isHintShown;
    public final long finishDate;
    public final long timeSpent;

    public CalriBexQuestionResultEntity(String questionId, int answer, boolean correct, boolean isHintShown,
            long finishDate, long timeSpent) {
        this.questionId = questionId;
        this.answer = answer;
        this.correct = correct;
        this.isHintShown = isHintShown;
        this.finishDate = finishDate;
        this.timeSpent = timeSpent;
    }
}
