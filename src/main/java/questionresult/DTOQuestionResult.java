/*
 * Holds one answered question's outcome as an immutable value that kotlinx serialization reads and
 * writes through DTOQuestionResultSerializer. Decoding goes through the mask-checking constructor,
 * and application code builds instances with the plain constructor. equals, hashCode and toString
 * all cover the seven fields in the same order.
 */
package questionresult;

import common.ObjectHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import text.Strings;

import util.HashUtils;

@Serializable
public final class DTOQuestionResult {
  public final long questionId;
  public final int answer;
  public final boolean correct;
  /**
   * May be null, unlike correct; it is exchanged under the element name "isHintUsed", not under
   * its field name.
   */
  public final Boolean isHintShown;
  public final long timeSpent;
  public final long finishDate;
  /**
   * Exchanged under the element name "category" and goes through CategorySerializer rather than a
   * plain int serializer.
   */
  public final int categoryId;
  /**
   * Assigned in the static initializer; its serializer() returns the shared
   * DTOQuestionResultSerializer.
   */
  public static final DTOQuestionResultCompanion Companion;

  /**
   * Called by the serializer's deserialize. seenMask has one bit per element, from 1 for
   * questionId up to 64 for categoryId.
   */
  public DTOQuestionResult(int seenMask, long questionId, int answer, boolean correct, Boolean isHintShown, long timeSpent, long finishDate, int categoryId) {
    // All seven low bits must be set. If finishDate never arrived, the mask is 95, 95 & 127 = 95
    // and not 127, so construction fails with a missing-field error that carries the descriptor.
    // Bits above 127 are masked off and ignored.
    if(127 != (seenMask & 127)) {
      // always throws; the throw only satisfies the compiler
      PluginExceptionsKt.throwMissingFieldException(seenMask, 127, DTOQuestionResultSerializer.INSTANCE.getDescriptor());
      throw (RuntimeException)null;
    } else {
      this.questionId = questionId;
      this.answer = answer;
      this.correct = correct;
      this.isHintShown = isHintShown;
      this.timeSpent = timeSpent;
      this.finishDate = finishDate;
      this.categoryId = categoryId;
    }
  }

  /**
   * This constructor runs no presence check. Its parameter order differs from the field order,
   * with answer and categoryId first and correct last, so match arguments by name when changing
   * callers.
   */
  public DTOQuestionResult(int answer, int categoryId, long questionId, long timeSpent, long finishDate, Boolean isHintShown, boolean correct) {
    this.questionId = questionId;
    this.answer = answer;
    this.correct = correct;
    this.isHintShown = isHintShown;
    this.timeSpent = timeSpent;
    this.finishDate = finishDate;
    this.categoryId = categoryId;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof DTOQuestionResult)) {
      return false;
    } else {
      DTOQuestionResult that = (DTOQuestionResult)other;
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
      } else if(this.finishDate != that.finishDate) {
         return false;
      } else {
         return this.categoryId == that.categoryId;
      }
   }
  }

  @Override
  public final int hashCode() {
    // questionId's hash seeds the chain. Each later field is folded in through helper combine
    // calls with multiplier 31, in the same order that equals compares them.
    int result = Long.hashCode(this.questionId) * 31;
    int withCorrect = ObjectHelpers.combine(HashUtils.combine(this.answer, result, 31), 31, this.correct);
    Boolean hint = this.isHintShown;
    // A null hint adds 0 and a Boolean adds its own hash before the next multiply.
    int combined = Strings.combine(Strings.combine((withCorrect + (hint == null ? 0 : hint.hashCode())) * 31, this.timeSpent, 31), this.finishDate, 31);
    // categoryId's hash is added last, with no further multiply.
    return Integer.hashCode(this.categoryId) + combined;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DTOQuestionResult(questionId=");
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
    builder.append(this.finishDate);
    builder.append(", categoryId=");
    // Appends categoryId and the closing parenthesis and returns the finished string.
    return HashUtils.appendClosing(builder, this.categoryId, ')');
  }

  static {
    // Created once, when the class loads.
    DTOQuestionResultCompanion companion = new DTOQuestionResultCompanion();
    Companion = companion;
  }
}
