/*
 * Converts ApiDatabaseVersion to and from any kotlinx.serialization format as a structure with
 * version at index 0 and changelogs at index 1. deserialize reads each element the decoder offers
 * and records bit 1 or bit 2 in a mask. It passes the mask first to the constructor, which throws
 * if either bit is missing. serialize writes version with LongSerializer, then the changelog list
 * through the serializer in ApiDatabaseVersion.childSerializers. The static block builds INSTANCE
 * and the descriptor, and the constructor's error path reads that descriptor.
 */
package version.api;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiDatabaseVersionSerializer implements GeneratedSerializer {
   public static final ApiDatabaseVersionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] serializers = ApiDatabaseVersion.childSerializers;
      // bit mask of the elements that were read
      int seen = 0;
      Long version = null;
      List changelogs = null;

      boolean reading = true;
      while(reading) {
         // The decoder chooses the order of elements; DECODE_DONE ends the loop.
         int index = input.decodeElementIndex(desc);
         if(index != CompositeDecoder.DECODE_DONE) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0 or 1 is rejected, since only two elements are declared.
                  throw new UnknownFieldException(index);
               }

               // The list read so far is passed as the previous value if changelogs repeats. A
               // null list still sets bit 2.
               changelogs = (List)input.decodeNullableSerializableElement(desc, 1, serializers[1], changelogs);
               seen |= 2;
            } else {
               // The version is decoded as a nullable Long, so null is kept and still marks the
               // element as present.
               version = (Long)input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, version);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must close the structure before the constructor checks the mask.
      input.endStructure(desc);
      return new ApiDatabaseVersion(seen, version, changelogs);
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      ApiDatabaseVersion value = (ApiDatabaseVersion)object;
      // A null value fails here; a value of another type already failed on the cast.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      KSerializer[] serializers = ApiDatabaseVersion.childSerializers;
      // Both elements go to the encoder even when null.
      output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.version);
      output.encodeNullableSerializableElement(desc, 1, serializers[1], value.changelogs);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = ApiDatabaseVersion.childSerializers;
      // Both serializers are reported as nullable, the same types used when reading and writing.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ApiDatabaseVersionSerializer serializer = new ApiDatabaseVersionSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.api.ApiDatabaseVersion", serializer, 2);
      // This order sets version as index 0 and changelogs as index 1. false makes both required,
      // matching mask 3.
      desc.addElement("version", false);
      desc.addElement("changelogs", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Uses the interface default, since ApiDatabaseVersion has no type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
