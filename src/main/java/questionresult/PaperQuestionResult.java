/*
 * Holds one question's outcome as an immutable value for kotlinx serialization. It carries the
 * same data as DTOQuestionResult without categoryId, and it is the element type of
 * PaperWithAnswersResult.answers. PaperQuestionResultSerializer decodes through the mask
 * constructor, which requires all six elements. Code builds instances with the plain constructor.
 * equals, hashCode and toString cover the six fields in declaration order.
 */
package questionresult;

import common.ObjectHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import text.Strings;

import util.HashUtils;

@Serializable
public final class PaperQuestionResult {
  public final long questionId;
  public final int answer;
  public final boolean correct;
  /**
   * May be null; exchanged under the element name "isHintUsed".
   */
  public final Boolean isHintShown;
  public final long timeSpent;
  public final long finishDate;
  public static final PaperQuestionResultCompanion Companion;

  /**
   * seenMask carries one bit per element, from 1 for questionId up to 32 for finishDate. The
   * parameter order differs from the fields and matches the serializer's call.
   */
  public PaperQuestionResult(int seenMask, int answer, long questionId, long timeSpent, long finishDate, Boolean isHintShown, boolean correct) {
    // All six low bits must be present. A mask of 47 (timeSpent missing) gives 47 & 63 = 47, which
    // is not 63, so a missing-field error is thrown.
    if(63 != (seenMask & 63)) {
      // always throws; the throw only satisfies the compiler
      PluginExceptionsKt.throwMissingFieldException(seenMask, 63, PaperQuestionResultSerializer.INSTANCE.getDescriptor());
      throw (RuntimeException)null;
    } else {
      this.questionId = questionId;
      this.answer = answer;
      this.correct = correct;
      this.isHintShown = isHintShown;
      this.timeSpent = timeSpent;
      this.finishDate = finishDate;
    }
  }

  /**
   * Parameters follow the field order here, unlike the mask constructor.
   */
  public PaperQuestionResult(long questionId, int answer, boolean correct, Boolean isHintShown, long timeSpent, long finishDate) {
    this.questionId = questionId;
    this.answer = answer;
    this.correct = correct;
    this.isHintShown = isHintShown;
    this.timeSpent = timeSpent;
    this.finishDate = finishDate;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof PaperQuestionResult)) {
      return false;
    } else {
      PaperQuestionResult that = (PaperQuestionResult)other;
      if(this.questionId != that.questionId) {
         return false;
      } else if(this.answer != that.answer) {
         return false;
      } else if(this.correct != that.correct) {
         return false;
      } else if(!Intrinsics.areEqual(this.isHintShown, that.isHintShown)) {
         return false;
      } else if(this.timeSpent != that.timeSpent) {
         return false;
      } else {
         return this.finishDate == that.finishDate;
      }
   }
  }

  @Override
  public final int hashCode() {
    // questionId seeds the hash. Later fields are folded in through helper combine calls with
    // multiplier 31.
    int result = Long.hashCode(this.questionId) * 31;
    int withCorrect = ObjectHelpers.combine(HashUtils.combine(this.answer, result, 31), 31, this.correct);
    Boolean hint = this.isHintShown;
    // A null hint adds 0.
    int combined = Strings.combine((withCorrect + (hint == null ? 0 : hint.hashCode())) * 31, this.timeSpent, 31);
    // finishDate's hash is added last, with no multiply.
    return Long.hashCode(this.finishDate) + combined;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PaperQuestionResult(questionId=");
    builder.append(this.questionId);
    builder.append(", answer=");
    builder.append(this.answer);
    builder.append(", correct=");
    builder.append(this.correct);
    builder.append(", isHintShown=");
    builder.append(this.isHintShown);
    builder.append(", timeSpent=");
    builder.append(this.timeSpent);
    builder.append(", finishDate=");
    // Appends finishDate and the closing parenthesis and returns the string.
    return ObjectHelpers.appendClosing(builder, this.finishDate, ')');
  }

  static {
    PaperQuestionResultCompanion companion = new PaperQuestionResultCompanion();
    Companion = companion;
  }
}
