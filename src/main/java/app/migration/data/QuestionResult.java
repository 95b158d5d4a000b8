/*
 * Keeps only the answer and the correctness; the id and date arguments are discarded.
 */
package app.migration.data;

public final class QuestionResult {
    public final int answer;
    public final boolean correct;

    public QuestionResult(long questionId, int answer, boolean correct, long finishDate, Long syncDate) {
        this.answer = answer;
        this.correct = correct;
    }
}
