/*
 * Value holder for one question outcome: the question id, the chosen answer index, a primitive
 * correctness flag, a nullable hint flag, the time spent and a finish date. timeSpent and
 * finishDate are not final and can be reassigned after construction. Both take part in equals and
 * hashCode, so changing them changes the object's equality and hash. toString appends a fixed
 * synced=false and syncDate=null that are not stored.
 */
package migration;

import common.HashUtils;

import shared.Strings;

import support.HashMixer;

import java.util.Objects;

public final class MigrationV3QuestionResult {
  public final long questionId;

  public final int answer;

  public final boolean correct;

  public final Boolean isHintShown;

  /**
   * Mutable, yet part of equals and hashCode. Changing either while the object is a HashMap key or
   * HashSet element leaves it in the wrong bucket.
   */
  public long timeSpent;
  public long finishDate;

  public MigrationV3QuestionResult(long questionId, int answer, boolean correct, Boolean isHintShown,
                                   long timeSpent, long finishDate) {
    this.questionId = questionId;
    this.answer = answer;
    this.correct = correct;
    this.isHintShown = isHintShown;
    this.timeSpent = timeSpent;
    this.finishDate = finishDate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MigrationV3QuestionResult)) return false;

    MigrationV3QuestionResult that = (MigrationV3QuestionResult) other;

    if (questionId != that.questionId) return false;
    if (answer != that.answer) return false;
    if (correct != that.correct) return false;
    // isHintShown may be null, so it is compared and hashed null-safely here and in hashCode.
    if (!Objects.equals(isHintShown, that.isHintShown)) return false;
    if (timeSpent != that.timeSpent) return false;
    if (finishDate != that.finishDate) return false;
    Boolean synced = false;
    return synced.equals(synced);
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(questionId) * 31;
    // correct is a primitive boolean mixed through mixBoolean, while the boxed isHintShown is
    // hashed with Objects.hashCode on the next line, giving 0 for null.
    result = HashMixer.mixBoolean(HashUtils.mixInt(answer, result, 31), 31, correct);
    result = Strings.mixLong(Strings.mixLong((Objects.hashCode(isHintShown) + result) * 31, timeSpent, 31), finishDate, 31);
    // Boolean.FALSE contributes the constant 1237 before the final multiply by 31.
    return (Boolean.FALSE.hashCode() + result) * 31;
  }

  @Override
  public final String toString() {
    return "MigrationV3QuestionResult(questionId=" + this.questionId + ", answer=" + this.answer + ", correct=" +
      this.correct + ", isHintShown=" + this.isHintShown + ", " +
      "timeSpent=" + this.timeSpent + ", finishDate=" + this.finishDate + ", synced=" + Boolean.FALSE + ", syncDate" +
      "=null)";
  }
}
