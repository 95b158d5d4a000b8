/*
 * Holds one changelog entry: a header string and a list of change strings. ApiChangelogSerializer
 * decodes both elements, records which ones it read in a bit mask and passes that mask to the
 * constructor, which checks it. The static Companion returns that serializer. childSerializers is
 * shared with the serializer so both sides use the same list serializer. equals, hashCode and
 * toString work on the two fields and treat null as an ordinary value.
 */
package version.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ApiChangelog {
   public static final ApiChangelogCompanion Companion;
   /**
    * Slot 0 is null because the serializer reads header with StringSerializer directly; slot 1
    * reads and writes changes as a list of strings.
    */
   public static final KSerializer[] childSerializers;
   public final String header;
   public final List changes;

   static {
      ApiChangelogCompanion companion = new ApiChangelogCompanion();
      Companion = companion;
      childSerializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE)};
   }

   /**
    * seen comes from deserialize, with bit 1 for header and bit 2 for changes. For example, seen 1
    * gives 1 & 3 = 1 and fails, while seen 3 passes. An element whose value is null still counts
    * as present.
    */
   public ApiChangelog(String header, int seen, List changes) {
      // both elements are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiChangelogSerializer.INSTANCE.getDescriptor());
         // The library call throws MissingFieldException, and this throw ends the path so the
         // final fields need no assignment on it.
         throw null;
      } else {
         this.header = header;
         this.changes = changes;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ApiChangelog)) {
         return false;
      } else {
         ApiChangelog that = (ApiChangelog)other;
         if(!Intrinsics.areEqual(this.header, that.header)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.changes, that.changes);
         }
      }
   }

   @Override
   public final int hashCode() {
      String header = this.header;
      int changesHash = 0;
      int headerHash;
      if(header == null) {
         headerHash = 0;
      } else {
         headerHash = header.hashCode();
      }

      List changes = this.changes;
      if(changes != null) {
         changesHash = changes.hashCode();
      }

      // With both fields null the result is 0; the int arithmetic wraps on overflow.
      return headerHash * 31 + changesHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApiChangelog(header=");
      builder.append(this.header);
      builder.append(", changes=");
      builder.append(this.changes);
      builder.append(')');
      return builder.toString();
   }
}
