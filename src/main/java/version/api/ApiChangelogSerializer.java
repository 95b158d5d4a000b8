/*
 * Converts ApiChangelog to and from any kotlinx.serialization format as a structure with header at
 * index 0 and changes at index 1. deserialize reads elements in whatever order the decoder gives
 * them. It sets bit 1 for header and bit 2 for changes, then passes the mask to the constructor,
 * which throws if either bit is clear. serialize hands both elements to the encoder in index
 * order. The changes list uses the string list serializer from ApiChangelog.childSerializers. The
 * static block creates INSTANCE before the descriptor that refers to it.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiChangelogSerializer implements GeneratedSerializer {
   public static final ApiChangelogSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] serializers = ApiChangelog.childSerializers;
      // bit mask of the elements that were read
      int seen = 0;
      String header = null;
      List changes = null;

      boolean reading = true;
      while(reading) {
         // Returns 0 or 1 for a known element, or DECODE_DONE when the structure is finished.
         int index = input.decodeElementIndex(desc);
         if(index != CompositeDecoder.DECODE_DONE) {
            if(index != 0) {
               if(index != 1) {
                  // Only two elements are declared, so any other index is an error.
                  throw new UnknownFieldException(index);
               }

               // The earlier changes value is passed as the previous value if the element repeats.
               // A null list still sets bit 2.
               changes = (List)input.decodeNullableSerializableElement(desc, 1, serializers[1], changes);
               seen |= 2;
            } else {
               header = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, header);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure must be closed before the constructor checks the mask.
      input.endStructure(desc);
      return new ApiChangelog(header, seen, changes);
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      ApiChangelog value = (ApiChangelog)object;
      // Rejects a null value; a value of another type already failed on the cast.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      KSerializer[] serializers = ApiChangelog.childSerializers;
      // Both elements are passed to the encoder even when null, so the encoder decides how nulls
      // appear.
      output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.header);
      output.encodeNullableSerializableElement(desc, 1, serializers[1], value.changes);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = ApiChangelog.childSerializers;
      // Reports header as a nullable string and changes as a nullable string list, the same types
      // the read and write paths use.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ApiChangelogSerializer serializer = new ApiChangelogSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.api.ApiChangelog", serializer, 2);
      // The element order here sets header as index 0 and changes as index 1. false marks each as
      // required, matching mask 3.
      desc.addElement("header", false);
      desc.addElement("changes", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Uses the interface default, since ApiChangelog has no type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
