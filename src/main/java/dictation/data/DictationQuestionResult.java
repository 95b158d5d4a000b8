/*
 * Holds the outcome of one dictation question: its id, whether it was answered correctly, and a
 * time. DictationQuestionResultSerializer builds it and passes a mask of the fields it actually
 * decoded.
 */
package dictation.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DictationQuestionResult {
    public static final DictationQuestionResultCompanion Companion = new DictationQuestionResultCompanion();
    public final long id;
    public final boolean isCorrect;
    public final long time;

    /**
     * seenMask has one bit per field: 1 for id, 2 for isCorrect and 4 for time. All three fields
     * are required, so a mask of 5 (isCorrect missing) fails the check and throws a missing-field
     * exception.
     */
    public DictationQuestionResult(int seenMask, long id, boolean isCorrect, long time) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, DictationQuestionResultSerializer.Instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.isCorrect = isCorrect;
        this.time = time;
    }
}
