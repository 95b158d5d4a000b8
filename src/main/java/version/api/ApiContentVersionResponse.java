/*
 * Top-level response that holds two database version records, questionDatabase and rulesDatabase,
 * both of type ApiDatabaseVersion. ApiContentVersionResponseSerializer decodes both records with
 * ApiDatabaseVersionSerializer and passes them to the constructor, together with a mask of which
 * ones were present. The constructor throws unless both were present. equals and hashCode compare
 * and combine the two records null-safely. The static Companion returns the serializer.
 */
package version.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiContentVersionResponse {
   public static final ApiContentVersionResponseCompanion Companion;
   public final ApiDatabaseVersion questionDatabase;
   public final ApiDatabaseVersion rulesDatabase;

   static {
      ApiContentVersionResponseCompanion companion = new ApiContentVersionResponseCompanion();
      Companion = companion;
   }

   /**
    * The mask comes first in this constructor. Bit 1 stands for questionDatabase and bit 2 for
    * rulesDatabase. For example, a response with only rulesDatabase gives 2 & 3 = 2 and fails. A
    * present element whose value is null sets its bit and is accepted.
    */
   public ApiContentVersionResponse(int seen, ApiDatabaseVersion questionDatabase, ApiDatabaseVersion rulesDatabase) {
      // both elements are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiContentVersionResponseSerializer.INSTANCE.getDescriptor());
         // The library call throws; this throw keeps the final fields from being left unassigned
         // on this path.
         throw null;
      } else {
         this.questionDatabase = questionDatabase;
         this.rulesDatabase = rulesDatabase;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ApiContentVersionResponse)) {
         return false;
      } else {
         ApiContentVersionResponse that = (ApiContentVersionResponse)other;
         if(!Intrinsics.areEqual(this.questionDatabase, that.questionDatabase)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rulesDatabase, that.rulesDatabase);
         }
      }
   }

   @Override
   public final int hashCode() {
      ApiDatabaseVersion database = this.questionDatabase;
      int rulesHash = 0;
      int questionHash;
      // A null record contributes 0 to the hash.
      if(database == null) {
         questionHash = 0;
      } else {
         questionHash = database.hashCode();
      }

      database = this.rulesDatabase;
      if(database != null) {
         rulesHash = database.hashCode();
      }

      // The result is questionHash times 31 plus rulesHash, and it wraps on int overflow.
      return questionHash * 31 + rulesHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApiContentVersionResponse(paperDatabase=");
      builder.append(this.questionDatabase);
      builder.append(", rulesDatabase=");
      builder.append(this.rulesDatabase);
      builder.append(')');
      return builder.toString();
   }
}
