/*
 * Holds a titled group of changelog entries: a title string and a list of ApiChangelog objects.
 * ApiChangelogInfoSerializer reads both elements and passes them to the constructor, along with a
 * bit mask of the elements it saw. The static childSerializers array is shared with that
 * serializer, and its list slot wraps ApiChangelogSerializer, so each log is decoded as an
 * ApiChangelog. equals, hashCode and toString compare, hash and print title and logs null-safely.
 */
package version.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiChangelogInfo {
   public static final ApiChangelogInfoCompanion Companion;
   public static final KSerializer[] childSerializers;
   public final String title;
   public final List logs;

   static {
      ApiChangelogInfoCompanion companion = new ApiChangelogInfoCompanion();
      Companion = companion;
      // Slot 0 stays null because title is read with StringSerializer directly.
      childSerializers = new KSerializer[]{null, new ArrayListSerializer(ApiChangelogSerializer.INSTANCE)};
   }

   /**
    * The mask comes second here, between title and logs. Bit 1 means title was read and bit 2
    * means logs was read. For example, a mask of 2 gives 2 & 3 = 2 and fails; a null value that is
    * present still sets its bit.
    */
   public ApiChangelogInfo(String title, int seen, List logs) {
      // both elements are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiChangelogInfoSerializer.INSTANCE.getDescriptor());
         // The library call throws; this throw ends the path so the final fields are assigned only
         // in the else branch.
         throw null;
      } else {
         this.title = title;
         this.logs = logs;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ApiChangelogInfo)) {
         return false;
      } else {
         ApiChangelogInfo that = (ApiChangelogInfo)other;
         if(!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.logs, that.logs);
         }
      }
   }

   @Override
   public final int hashCode() {
      String title = this.title;
      int logsHash = 0;
      int titleHash;
      if(title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      List logs = this.logs;
      if(logs != null) {
         logsHash = logs.hashCode();
      }

      // Two null fields give 0; the result may overflow and wrap.
      return titleHash * 31 + logsHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApiChangelogInfo(title=");
      builder.append(this.title);
      builder.append(", logs=");
      builder.append(this.logs);
      builder.append(')');
      return builder.toString();
   }
}
