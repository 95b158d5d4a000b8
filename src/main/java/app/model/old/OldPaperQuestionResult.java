/*
 * Immutable value record of one question's result within a paper. Equality compares all eight
 * fields, and the hash folds the same fields in declaration order with multiplier 31, so equal
 * records always hash alike. The nullable answer and isHintShown compare null-safely and hash as 0
 * when null.
 */
package app.model.old;

import common.Strings;

import flags.BooleanHash;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OldPaperQuestionResult {

  public final int orderNumber;
  public final long questionId;
  public final int paperId;
  /**
   * Nullable; null equals only null in equals and adds 0 to the hash.
   */
  public final Integer answer;
  public final boolean correct;
  /**
   * Nullable Boolean; null, true and false are three distinct states for equality.
   */
  public final Boolean isHintShown;
  public final long timeSpent;
  public final int categoryId;

  public OldPaperQuestionResult(final int orderNumber, final long questionId, final int paperId, final Integer answer, final boolean correct, final Boolean isHintShown, final long timeSpent, final int categoryId) {
    this.orderNumber = orderNumber;
    this.questionId = questionId;
    this.paperId = paperId;
    this.answer = answer;
    this.correct = correct;
    this.isHintShown = isHintShown;
    this.timeSpent = timeSpent;
    this.categoryId = categoryId;
  }

  @Override
  public final boolean equals(final Object o) {
    // The instanceof test comes first, so null and other types return false before any field is
    // read.
    if (o instanceof OldPaperQuestionResult) {
      OldPaperQuestionResult other = (OldPaperQuestionResult) o;
      if (this == o) {
        return true;
      } else if (this.orderNumber != other.orderNumber) {
        return false;
      } else if (this.questionId != other.questionId) {
        return false;
      } else if (this.paperId != other.paperId) {
        return false;
      } else if (!Intrinsics.areEqual(this.answer, other.answer)) {
        return false;
      } else if (this.correct != other.correct) {
        return false;
      } else if (!Intrinsics.areEqual(this.isHintShown, other.isHintShown)) {
        return false;
      } else if (this.timeSpent != other.timeSpent) {
        return false;
      } else {
        return this.categoryId == other.categoryId;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field's hash, in the same
    // order as equals checks them.
    int result = Integer.hashCode(this.orderNumber);
    result = Strings.hashLong(result * 31, this.questionId, 31);
    result = HashUtils.hashInt(this.paperId, result, 31);
    Integer answerValue = this.answer;
    // A null answer adds 0 before the multiply by 31, so a null answer and an answer whose
    // hashCode is 0 hash alike, though equals still tells them apart.
    int withAnswer = (result + (answerValue == null ? 0 : answerValue.hashCode())) * 31;
    result = BooleanHash.hashBoolean(withAnswer, 31, this.correct);
    Boolean hintValue = this.isHintShown;
    int hintHash = 0;
    if (hintValue != null) {
      hintHash = hintValue.hashCode();
    }

    // The hint value folds in the same way as the answer, with 0 for null.
    int withHint = (result + hintHash) * 31;
    result = Strings.hashLong(withHint, this.timeSpent, 31);
    return result + Integer.hashCode(this.categoryId);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("OldPaperQuestionResult(orderNumber=");
    sb.append(this.orderNumber);
    sb.append(", questionId=");
    sb.append(this.questionId);
    sb.append(", paperId=");
    sb.append(this.paperId);
    sb.append(", answer=");
    sb.append(this.answer);
    sb.append(", correct=");
    sb.append(this.correct);
    sb.append(", isHintShown=");
    sb.append(this.isHintShown);
    sb.append(", timeSpent=");
    sb.append(this.timeSpent);
    sb.append(", categoryId=");
    return HashUtils.appendClose(sb, this.categoryId, ')');
  }
}
