/*
 * Exposes the shared QuestionsCacheV2 serializer instance.
 */
package migration;

import kotlinx.serialization.KSerializer;

public final class QuestionsCacheV2Companion {
    public final KSerializer serializer() {
        return QuestionsCacheV2Serializer.instance;
    }
}
