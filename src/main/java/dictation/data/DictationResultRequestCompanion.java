package dictation.data;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the single shared DictationResultRequestSerializer for DictationResultRequest.
 */
public final class DictationResultRequestCompanion {
    public final KSerializer serializer() {
        return DictationResultRequestSerializer.Instance;
    }
}
