/*
 * Immutable value holder for one session row: an id, a questions mode, an optional root id and
 * start date, a current question index, a finished flag and a category id. equals, hashCode and
 * toString each cover the same seven fields, so two instances built from equal values compare
 * equal and hash alike.
 */
package app.db.session;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import support.HashMixer;

public final class DBSession {
  public final int id;
  public final int questionsMode;
  /**
   * Boxed, so a session can have no root id; equals treats null as its own value and hashCode maps
   * it to 0.
   */
  public final Long rootId;
  public final int currentQuestion;
  public final Long startDate;
  public final boolean isFinished;
  public final int categoryId;

  public DBSession(int id, int questionsMode, Long rootId, int currentQuestion, Long startDate,
                   boolean isFinished, int categoryId) {
    this.id = id;
    this.questionsMode = questionsMode;
    this.rootId = rootId;
    this.currentQuestion = currentQuestion;
    this.startDate = startDate;
    this.isFinished = isFinished;
    this.categoryId = categoryId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DBSession)) {
      return false;
    }
    DBSession other = (DBSession) o;
    if (id != other.id) {
      return false;
    }
    if (questionsMode != other.questionsMode) {
      return false;
    }
    // Intrinsics.areEqual is null-safe: two null root ids compare equal, and null never equals a
    // non-null id.
    if (!Intrinsics.areEqual(rootId, other.rootId)) {
      return false;
    }
    if (currentQuestion != other.currentQuestion) {
      return false;
    }
    if (!Intrinsics.areEqual(startDate, other.startDate)) {
      return false;
    }
    if (isFinished != other.isFinished) {
      return false;
    }
    return categoryId == other.categoryId;
  }

  @Override
  public final int hashCode() {
    // The hash starts from the id times 31, e.g. id 2 gives 62, and each later field is folded in
    // with the same multiplier 31.
    int result = Integer.hashCode(this.id) * 31;
    result = HashUtils.mixInt(questionsMode, result, 31);
    Long rootId = this.rootId;
    result = (result + (rootId == null ? 0 : rootId.hashCode())) * 31;
    result = HashUtils.mixInt(currentQuestion, result, 31);
    Long startDate = this.startDate;
    result = HashMixer.mixBoolean((result + (startDate != null ? startDate.hashCode() : 0)) * 31, 31, isFinished);
    // The category id is added last without a further multiply, so it shifts the result only by
    // its own value.
    return Integer.hashCode(categoryId) + result;
  }

  @Override
  public final String toString() {
    // The builder, the category id and the closing ')' are passed to finishToString separately
    // rather than being appended here.
    return HashUtils.finishToString(new StringBuilder("DBSession(id=").append(id).append(", questionsMode=")
      .append(questionsMode).append(", rootId=").append(rootId).append(", currentQuestion=").append(currentQuestion)
      .append(", startDate=").append(startDate).append(", isFinished=").append(isFinished)
      .append(", categoryId="), categoryId, ')');
  }
}
