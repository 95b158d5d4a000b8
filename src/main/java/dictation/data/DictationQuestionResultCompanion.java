/*
 * Gives callers the single shared DictationQuestionResultSerializer, which kotlinx.serialization
 * uses for this type.
 */
package dictation.data;

import kotlinx.serialization.KSerializer;

public final class DictationQuestionResultCompanion {
    public final KSerializer serializer() {
        return DictationQuestionResultSerializer.Instance;
    }
}
