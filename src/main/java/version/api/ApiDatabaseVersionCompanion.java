/*
 * Returns the singleton serializer for ApiDatabaseVersion.
 */
package version.api;

import kotlinx.serialization.KSerializer;

public final class ApiDatabaseVersionCompanion {
   public final KSerializer serializer() {
      return ApiDatabaseVersionSerializer.INSTANCE;
   }
}
