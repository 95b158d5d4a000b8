/*
 * Returns the singleton serializer for ApiChangelog.
 */
package version.api;

import kotlinx.serialization.KSerializer;

public final class ApiChangelogCompanion {
   public final KSerializer serializer() {
      return ApiChangelogSerializer.INSTANCE;
   }
}
