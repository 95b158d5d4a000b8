/*
 * Returns the singleton serializer for ApiContentVersionResponse.
 */
package version.api;

import kotlinx.serialization.KSerializer;

public final class ApiContentVersionResponseCompanion {
   public final KSerializer serializer() {
      return ApiContentVersionResponseSerializer.INSTANCE;
   }
}
