/*
 * Converts ApiChangelogInfo to and from any kotlinx.serialization format as a structure with title
 * at index 0 and logs at index 1. deserialize loops over element indices and records each element
 * it reads in a bit mask. It hands that mask to the constructor, which rejects the result if
 * either element is missing. serialize passes both elements to the encoder in index order. The
 * logs list goes through the serializer held in ApiChangelogInfo.childSerializers. The static
 * block builds INSTANCE and the descriptor once.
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

public final class ApiChangelogInfoSerializer implements GeneratedSerializer {
   public static final ApiChangelogInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] serializers = ApiChangelogInfo.childSerializers;
      // bit mask of the elements that were read
      int seen = 0;
      String title = null;
      List logs = null;

      boolean reading = true;
      while(reading) {
         // The decoder picks the order of elements; the loop ends only on DECODE_DONE.
         int index = input.decodeElementIndex(desc);
         if(index != CompositeDecoder.DECODE_DONE) {
            if(index != 0) {
               if(index != 1) {
                  // The descriptor declares two elements, so any other index is rejected.
                  throw new UnknownFieldException(index);
               }

               // The value read so far is passed as the previous value in case logs appears again.
               // A null value still sets bit 2.
               logs = (List)input.decodeNullableSerializableElement(desc, 1, serializers[1], logs);
               seen |= 2;
            } else {
               title = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must close the structure before the object is built.
      input.endStructure(desc);
      return new ApiChangelogInfo(title, seen, logs);
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      ApiChangelogInfo value = (ApiChangelogInfo)object;
      // A null value fails here; an object of another type already fails on the cast above.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      KSerializer[] serializers = ApiChangelogInfo.childSerializers;
      // Each element is handed to the encoder even when it is null.
      output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.title);
      output.encodeNullableSerializableElement(desc, 1, serializers[1], value.logs);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = ApiChangelogInfo.childSerializers;
      // Both element serializers are reported as nullable, which matches the nullable reads and
      // writes above.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ApiChangelogInfoSerializer serializer = new ApiChangelogInfoSerializer();
      INSTANCE = serializer;
      // The element order below fixes indices 0 and 1. false marks each element as not optional,
      // in line with mask 3 in the constructor.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.content.autoupdate.data.version.api.ApiChangelogInfo", serializer, 2);
      desc.addElement("title", false);
      desc.addElement("logs", false);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Delegates to the interface default; the class takes no type parameters.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
