/*
 * Holds the version record for one database: a nullable Long version and a list of
 * ApiChangelogInfo groups. ApiDatabaseVersionSerializer reads both elements and gives the
 * constructor a bit mask of the elements it saw. The static childSerializers array is shared with
 * that serializer, and its list slot wraps ApiChangelogInfoSerializer. equals, hashCode and
 * toString work on version and changelogs and treat null as a value.
 */
package version.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiDatabaseVersion {
   public static final ApiDatabaseVersionCompanion Companion;
   public static final KSerializer[] childSerializers;
   public final Long version;
   public final List changelogs;

   static {
      ApiDatabaseVersionCompanion companion = new ApiDatabaseVersionCompanion();
      Companion = companion;
      // Slot 0 is null because version is read with LongSerializer directly.
      childSerializers = new KSerializer[]{null, new ArrayListSerializer(ApiChangelogInfoSerializer.INSTANCE)};
   }

   /**
    * The mask comes first in this constructor. Bit 1 stands for version and bit 2 for changelogs.
    * For example, a record with only version gives 1 & 3 = 1 and fails. A null value that is
    * present still sets its bit.
    */
   public ApiDatabaseVersion(int seen, Long version, List changelogs) {
      // both elements are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiDatabaseVersionSerializer.INSTANCE.getDescriptor());
         // The library call throws; this throw ends the path so the final fields need no
         // assignment on it.
         throw null;
      } else {
         this.version = version;
         this.changelogs = changelogs;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ApiDatabaseVersion)) {
         return false;
      } else {
         ApiDatabaseVersion that = (ApiDatabaseVersion)other;
         if(!Intrinsics.areEqual(this.version, that.version)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.changelogs, that.changelogs);
         }
      }
   }

   @Override
   public final int hashCode() {
      Long version = this.version;
      int changelogsHash = 0;
      int versionHash;
      if(version == null) {
         versionHash = 0;
      } else {
         // Long.hashCode folds the high and low 32 bits together.
         versionHash = version.hashCode();
      }

      List changelogs = this.changelogs;
      if(changelogs != null) {
         changelogsHash = changelogs.hashCode();
      }

      // Two null fields give 0; the int arithmetic wraps on overflow.
      return versionHash * 31 + changelogsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApiDatabaseVersion(version=");
      builder.append(this.version);
      builder.append(", changelogs=");
      builder.append(this.changelogs);
      builder.append(')');
      return builder.toString();
   }
}
