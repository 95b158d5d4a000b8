/*
 * Serializable snapshot of one question's state: an id, the nested QuestionData, an order, the
 * correct and chosen answers, and a shown flag. Instances are built by QuestionStateSerializer,
 * which passes a bit mask of the elements it read.
 */
package migration;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuestionState {
    public static final QuestionStateCompanion Companion = new QuestionStateCompanion();
    public final long id;
    public final QuestionData question;
    public final int order;
    public final int correctAnswer;
    public final int answer;
    public final boolean isShown;

    public QuestionState(int seenMask, long id, QuestionData question, int order, int correctAnswer, int answer, boolean isShown) {
        // all six elements are required
        if (63 != (seenMask & 0x3f)) {
            // Example: with isShown absent the mask is 31, which fails the check, and this helper
            // raises the missing-field exception against the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, QuestionStateSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.question = question;
        this.order = order;
        this.correctAnswer = correctAnswer;
        this.answer = answer;
        this.isShown = isShown;
    }
}
