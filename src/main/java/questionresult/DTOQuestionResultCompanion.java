/*
 * Returns DTOQuestionResultSerializer's shared instance as DTOQuestionResult's serializer.
 */
package questionresult;

import kotlinx.serialization.KSerializer;

public final class DTOQuestionResultCompanion {
  public final KSerializer serializer() {
    return DTOQuestionResultSerializer.INSTANCE;
  }
}
