/*
 * Returns PaperWithAnswersResultSerializer's shared instance as PaperWithAnswersResult's
 * serializer.
 */
package questionresult;

import kotlinx.serialization.KSerializer;

public final class PaperWithAnswersResultCompanion {
  public final KSerializer serializer() {
    return PaperWithAnswersResultSerializer.INSTANCE;
  }
}
