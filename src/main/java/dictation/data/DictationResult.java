/*
 * Summary of a finished dictation: question, mistake and answer counts, a pass flag, start and
 * finish stamps, per-question results and time spent. DictationResultSerializer builds it from the
 * decoded fields plus a presence mask. Only questionResults may be missing, and it then becomes an
 * empty list.
 */
package dictation.data;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DictationResult {
    public static final DictationResultCompanion Companion = new DictationResultCompanion();
    /**
     * Indexed like the descriptor's elements. Only slot 6, the list serializer for
     * DictationQuestionResult, is set; the other elements are primitives that the serializer reads
     * and writes directly.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(DictationQuestionResultSerializer.Instance), null};
    public final int questionsCount;
    public final int mistakesCount;
    public final int answersCount;
    public final boolean passed;
    public final long startDate;
    public final long finishDate;
    public final List questionResults;
    public final long timeSpent;

    public DictationResult(int seenMask, int questionsCount, int mistakesCount, int answersCount, boolean passed, long startDate, long finishDate, List questionResults, long timeSpent) {
        // 191 is 255 minus 64: every bit 0 through 7 except questionResults. For example, a mask
        // of 127 (timeSpent, bit 128, missing) fails and throws.
        if (191 != (seenMask & 191)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 191, DictationResultSerializer.Instance.getDescriptor());
            throw null;
        }
        this.questionsCount = questionsCount;
        this.mistakesCount = mistakesCount;
        this.answersCount = answersCount;
        this.passed = passed;
        this.startDate = startDate;
        this.finishDate = finishDate;
        // Bit 64 clear means questionResults was absent, so the field falls back to EmptyList.
        // This matches the serializer, which leaves an empty list out unless the encoder asks for
        // defaults.
        if ((seenMask & 64) == 0) {
            this.questionResults = EmptyList.INSTANCE;
        } else {
            this.questionResults = questionResults;
        }
        this.timeSpent = timeSpent;
    }
}
