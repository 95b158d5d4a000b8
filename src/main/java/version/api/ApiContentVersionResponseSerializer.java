/*
 * Converts ApiContentVersionResponse to and from any kotlinx.serialization format as a structure
 * with two elements, questionDatabase at index 0 and rulesDatabase at index 1. Both elements use
 * ApiDatabaseVersionSerializer, which in turn reads the nested changelog lists. deserialize
 * gathers the elements and a bit mask of those it saw, then lets the constructor check that both
 * were present. serialize writes both in index order. Unlike the other serializers, this one has
 * no shared childSerializers array, because neither element is a list.
 */
package version.api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiContentVersionResponseSerializer implements GeneratedSerializer {
   public static final ApiContentVersionResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // bit mask of the elements that were read
      int seen = 0;
      ApiDatabaseVersion questionDatabase = null;
      ApiDatabaseVersion rulesDatabase = null;

      boolean reading = true;
      while(reading) {
         // The loop accepts the elements in any order and stops on DECODE_DONE.
         int index = input.decodeElementIndex(desc);
         if(index != CompositeDecoder.DECODE_DONE) {
            if(index != 0) {
               if(index != 1) {
                  // The descriptor declares indices 0 and 1 only, so anything else is rejected.
                  throw new UnknownFieldException(index);
               }

               // The record read so far is passed as the previous value if the element repeats. A
               // null record still sets bit 2.
               rulesDatabase = (ApiDatabaseVersion)input.decodeNullableSerializableElement(desc, 1, ApiDatabaseVersionSerializer.INSTANCE, rulesDatabase);
               seen |= 2;
            } else {
               // Sets bit 1 even if the decoded record is null.
               questionDatabase = (ApiDatabaseVersion)input.decodeNullableSerializableElement(desc, 0, ApiDatabaseVersionSerializer.INSTANCE, questionDatabase);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must close the structure before the object is built.
      input.endStructure(desc);
      return new ApiContentVersionResponse(seen, questionDatabase, rulesDatabase);
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      ApiContentVersionResponse value = (ApiContentVersionResponse)object;
      // A null value fails here; a value of another type already fails on the cast.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Both records go to the encoder even when null.
      output.encodeNullableSerializableElement(desc, 0, ApiDatabaseVersionSerializer.INSTANCE, value.questionDatabase);
      output.encodeNullableSerializableElement(desc, 1, ApiDatabaseVersionSerializer.INSTANCE, value.rulesDatabase);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      ApiDatabaseVersionSerializer serializer = ApiDatabaseVersionSerializer.INSTANCE;
      // The same serializer, wrapped as nullable, serves both elements, matching the nullable
      // reads and writes.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ApiContentVersionResponseSerializer serializer = new ApiContentVersionResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.api.ApiContentVersionResponse", serializer, 2);
      // The order of these elements fixes their indices. false makes both required, in line with
      // mask 3 in the constructor.
      desc.addElement("questionDatabase", false);
      desc.addElement("rulesDatabase", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Uses the interface default; the class takes no type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
