package dictation.data;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the single shared DictationResultSerializer for DictationResult.
 */
public final class DictationResultCompanion {
    public final KSerializer serializer() {
        return DictationResultSerializer.Instance;
    }
}
