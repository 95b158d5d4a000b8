/*
 * Holds one row for the paper_question_result table. migrate builds each one from a grouped
 * session-question row, and writePaperQuestionResults writes it. hintUsed is unboxed when written,
 * so it must be non-null.
 */
package app.database.migration;

public final class PaperQuestionResult {

  public final int paperId;
  public final long questionId;
  public final int answerId;
  public final boolean isCorrect;
  public final Boolean hintUsed;
  public final long timeTaken;

  public PaperQuestionResult(
      int paperId,
      long questionId,
      int answerId,
      boolean isCorrect,
      Boolean hintUsed,
      long timeTaken) {
    this.paperId = paperId;
    this.questionId = questionId;
    this.answerId = answerId;
    this.isCorrect = isCorrect;
    this.hintUsed = hintUsed;
    this.timeTaken = timeTaken;
  }

}
