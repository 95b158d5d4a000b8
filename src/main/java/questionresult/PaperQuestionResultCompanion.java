/*
 * Returns PaperQuestionResultSerializer's shared instance as PaperQuestionResult's serializer.
 */
package questionresult;

import kotlinx.serialization.KSerializer;

public final class PaperQuestionResultCompanion {
  public final KSerializer serializer() {
    return PaperQuestionResultSerializer.INSTANCE;
  }
}
