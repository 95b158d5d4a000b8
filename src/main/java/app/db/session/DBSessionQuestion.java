/*
 * Immutable record of one question within a session: its order, the question id, and the answer,
 * correctness, hint flag and time spent. Those last four are boxed and may be null. equals,
 * hashCode and toString cover all nine fields in declaration order.
 */
package app.db.session;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import shared.Strings;

public final class DBSessionQuestion {
  public final int id;
  public final int sessionId;
  public final int order;
  public final long questionId;
  /**
   * answer, correct, isHintShown and timeSpent may each be null; equals compares them with the
   * null-safe Intrinsics.areEqual, and hashCode maps null to 0.
   */
  public final Integer answer;
  public final Boolean correct;
  public final Boolean isHintShown;
  public final Long timeSpent;
  public final int categoryId;

  public DBSessionQuestion(int id, int sessionId, int order, long questionId, Integer answer,
                           Boolean correct, Boolean isHintShown, Long timeSpent,
                           int categoryId) {
    this.id = id;
    this.sessionId = sessionId;
    this.order = order;
    this.questionId = questionId;
    this.answer = answer;
    this.correct = correct;
    this.isHintShown = isHintShown;
    this.timeSpent = timeSpent;
    this.categoryId = categoryId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DBSessionQuestion)) {
      return false;
    }
    DBSessionQuestion other = (DBSessionQuestion) o;
    if (id != other.id) {
      return false;
    }
    if (sessionId != other.sessionId) {
      return false;
    }
    if (order != other.order) {
      return false;
    }
    if (questionId != other.questionId) {
      return false;
    }
    if (!Intrinsics.areEqual(answer, other.answer)) {
      return false;
    }
    if (!Intrinsics.areEqual(correct, other.correct)) {
      return false;
    }
    if (!Intrinsics.areEqual(isHintShown, other.isHintShown)) {
      return false;
    }
    if (!Intrinsics.areEqual(timeSpent, other.timeSpent)) {
      return false;
    }
    return categoryId == other.categoryId;
  }

  @Override
  public final int hashCode() {
    // Example: id 3 starts the hash at 93. sessionId, order and the long questionId are then
    // folded in through the mix helpers, each with multiplier 31.
    int result = Integer.hashCode(this.id) * 31;
    result = HashUtils.mixInt(sessionId, result, 31);
    result = Strings.mixLong(HashUtils.mixInt(order, result, 31), questionId, 31);
    Integer answer = this.answer;
    // Each nullable field adds its own hash, or 0 when null, and the sum is multiplied by 31. A
    // null answer and an answer of 0 therefore hash alike, but equals still tells them apart.
    result = (result + (answer == null ? 0 : answer.hashCode())) * 31;
    Boolean correct = this.correct;
    result = (result + (correct == null ? 0 : correct.hashCode())) * 31;
    Boolean isHintShown = this.isHintShown;
    result = (result + (isHintShown == null ? 0 : isHintShown.hashCode())) * 31;
    Long timeSpent = this.timeSpent;
    result = (result + (timeSpent != null ? timeSpent.hashCode() : 0)) * 31;
    // categoryId is added last without a multiply, as in DBSession.
    return Integer.hashCode(categoryId) + result;
  }

  @Override
  public final String toString() {
    return HashUtils.finishToString(new StringBuilder("DBSessionQuestion(id=").append(id).append(", sessionId=")
      .append(sessionId).append(", order=").append(order).append(", questionId=").append(questionId)
      .append(", answer=").append(answer).append(", correct=").append(correct).append(", isHintShown=")
      .append(isHintShown).append(", timeSpent=").append(timeSpent)
      .append(", categoryId="), categoryId, ')');
  }
}
