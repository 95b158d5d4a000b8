/*
 * Holds a ticket result for kotlinx serialization as an immutable value: start and finish times,
 * time spent, mistake count, a nullable pass flag, a category and the PaperQuestionResult array.
 * PaperWithAnswersResultSerializer reaches the mask constructor, which demands all eight elements.
 * The plain constructor sets the fields directly. The static childSerializers array supplies the
 * array serializer that the serializer reads at index 6.
 */
package questionresult;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ReferenceArraySerializer;

@Serializable
public final class PaperWithAnswersResult {
  public final int ticketId;
  public final long startDate;
  public final long finishDate;
  public final int mistakeCount;
  public final long timeSpent;
  public final Boolean passed;
  /**
   * The array is stored as given, so the caller's array and this object share the same contents.
   */
  public final PaperQuestionResult[] answers;
  public final int categoryId;
  // only the answers element (index 6) needs a dedicated serializer
  public static final KSerializer[] childSerializers;
  public static final PaperWithAnswersResultCompanion Companion;

  /**
   * Bits 1 to 128 stand for ticketId through categoryId, in descriptor order.
   */
  public PaperWithAnswersResult(int seenMask, int ticketId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed, PaperQuestionResult[] answers, int categoryId) {
    // All eight bits are required. A mask of 191 (answers missing, 255 − 64) gives 191 & 255 =
    // 191, which is not 255, so it throws.
    if(255 != (seenMask & 255)) {
      // always throws; the throw only satisfies the compiler
      PluginExceptionsKt.throwMissingFieldException(seenMask, 255, PaperWithAnswersResultSerializer.INSTANCE.getDescriptor());
      throw (RuntimeException)null;
    } else {
      this.ticketId = ticketId;
      this.startDate = startDate;
      this.finishDate = finishDate;
      this.mistakeCount = mistakeCount;
      this.timeSpent = timeSpent;
      this.passed = passed;
      this.answers = answers;
      this.categoryId = categoryId;
    }
  }

  public PaperWithAnswersResult(int ticketId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed, PaperQuestionResult[] answers, int categoryId) {
    this.ticketId = ticketId;
    this.startDate = startDate;
    this.finishDate = finishDate;
    this.mistakeCount = mistakeCount;
    this.timeSpent = timeSpent;
    this.passed = passed;
    this.answers = answers;
    this.categoryId = categoryId;
  }

  static {
    PaperWithAnswersResultCompanion companion = new PaperWithAnswersResultCompanion();
    Companion = companion;
    // Built once when the class loads. The array serializer gets the element class so it can
    // produce a typed PaperQuestionResult[], and it uses PaperQuestionResultSerializer for each
    // item.
    KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(PaperQuestionResult.class), PaperQuestionResultSerializer.INSTANCE), null};
    childSerializers = serializers;
  }
}
