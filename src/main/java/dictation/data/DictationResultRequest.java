/*
 * Payload describing a dictation outcome: a success flag, question, error and answer counts, a
 * stop time, and an answers log string. DictationResultRequestSerializer constructs it once every
 * field has been decoded.
 */
package dictation.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DictationResultRequest {
    public static final DictationResultRequestCompanion Companion = new DictationResultRequestCompanion();
    public final boolean isSuccess;
    public final int questionsCount;
    public final int errorsCount;
    public final int answersCount;
    public final long stopTime;
    public final String answersLog;

    public DictationResultRequest(int seenMask, boolean isSuccess, int questionsCount, int errorsCount, int answersCount, long stopTime, String answersLog) {
        // 63 sets bits 0 through 5, one per field, so all six are required. For example, a mask of
        // 31 lacks answersLog (bit 32) and throws, so a null answersLog never reaches an instance
        // this way.
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, DictationResultRequestSerializer.Instance.getDescriptor());
            throw null;
        }
        this.isSuccess = isSuccess;
        this.questionsCount = questionsCount;
        this.errorsCount = errorsCount;
        this.answersCount = answersCount;
        this.stopTime = stopTime;
        this.answersLog = answersLog;
    }
}
