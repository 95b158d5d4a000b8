/*
 * Returns the singleton serializer for ApiChangelogInfo.
 */
package version.api;

import kotlinx.serialization.KSerializer;

public final class ApiChangelogInfoCompanion {
   public final KSerializer serializer() {
      return ApiChangelogInfoSerializer.INSTANCE;
   }
}
