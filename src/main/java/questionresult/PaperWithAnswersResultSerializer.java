/*
 * Reads and writes PaperWithAnswersResult as an eight-element structure in kotlinx serialization.
 * One static descriptor fixes the names and indices 0–7, and childSerializers, deserialize and
 * serialize follow that order. The answers element uses the array serializer held in
 * PaperWithAnswersResult.childSerializers, which handles each item with
 * PaperQuestionResultSerializer. passed goes through BooleanIntSerializer and category through
 * CategorySerializer. Decoding tracks a seen-mask and lets the result's mask constructor reject
 * missing elements.
 */
package questionresult;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.network.BooleanIntSerializer;

import app.quiz2.CategorySerializer;

public final class PaperWithAnswersResultSerializer implements GeneratedSerializer {
  /**
   * The shared instance is assigned before the descriptor that refers to it is built.
   */
  public static final PaperWithAnswersResultSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PaperWithAnswersResultSerializer serializer = new PaperWithAnswersResultSerializer();
    INSTANCE = serializer;
    // Eight elements, none optional.
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.synchronization.api.questionresult.model.PaperWithAnswersResult", serializer, 8);
    generated.addElement("ticketId", false);
    generated.addElement("startDate", false);
    generated.addElement("finishDate", false);
    generated.addElement("mistakeCount", false);
    generated.addElement("timeSpent", false);
    generated.addElement("passed", false);
    generated.addElement("answers", false);
    // categoryId travels under the key "category".
    generated.addElement("category", false);
    descriptor = generated;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // passed is nullable and uses BooleanIntSerializer rather than BooleanSerializer.
    KSerializer nullablePassed = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanIntSerializer.INSTANCE);
    // Index 6 reuses the array serializer from PaperWithAnswersResult. Positions must match the
    // descriptor indices.
    return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, nullablePassed, PaperWithAnswersResult.childSerializers[6], CategorySerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = PaperWithAnswersResultSerializer.descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor);
    // Reading this static field runs PaperWithAnswersResult's static initializer first if it has
    // not run yet.
    KSerializer[] serializers = PaperWithAnswersResult.childSerializers;
    Boolean passed = null;
    long startDate = 0L;
    long finishDate = 0L;
    long timeSpent = 0L;
    // Like the other defaults, this null survives only when the element is missing, and then the
    // constructor's mask check throws.
    PaperQuestionResult[] answers = null;
    int reading = 1;
    int mask = 0;
    int ticketId = 0;
    int mistakeCount = 0;
    int categoryId = 0;

    while(reading != 0) {
      // Elements may arrive in any order until DECODE_DONE. A repeated index overwrites the
      // earlier value.
      int index = composite.decodeElementIndex(descriptor);
      switch(index) {
        case CompositeDecoder.DECODE_DONE:
          reading = 0;
          continue;
        case 0:
          ticketId = composite.decodeIntElement(descriptor, 0);
          mask |= 1;
          continue;
        case 1:
          startDate = composite.decodeLongElement(descriptor, 1);
          mask |= 2;
          continue;
        case 2:
          finishDate = composite.decodeLongElement(descriptor, 2);
          mask |= 4;
          continue;
        case 3:
          mistakeCount = composite.decodeIntElement(descriptor, 3);
          mask |= 8;
          continue;
        case 4:
          timeSpent = composite.decodeLongElement(descriptor, 4);
          mask |= 16;
          continue;
        case 5:
          // The current value is passed to the decoder as the previous value.
          passed = (Boolean)composite.decodeNullableSerializableElement(descriptor, 5, BooleanIntSerializer.INSTANCE, passed);
          mask |= 32;
          continue;
        case 6:
          // Decodes the whole PaperQuestionResult array through serializers[6].
          answers = (PaperQuestionResult[])composite.decodeSerializableElement(descriptor, 6, serializers[6], answers);
          mask |= 64;
          continue;
        case 7: {
          // Boxed for the previous-value argument; the result is read back as a Number.
          Integer previous = categoryId;
          categoryId = ((Number)composite.decodeSerializableElement(descriptor, 7, CategorySerializer.INSTANCE, previous)).intValue();
          mask |= 128;
          continue;
        }
        default:
          // Any index outside 0–7 aborts with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }

    composite.endStructure(descriptor);
    // This throws unless all eight bits are set. For example, input without ticketId yields mask
    // 254, which fails.
    return new PaperWithAnswersResult(mask, ticketId, startDate, finishDate, mistakeCount, timeSpent, passed, answers, categoryId);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PaperWithAnswersResult result = (PaperWithAnswersResult)value;
    SerialDescriptor descriptor = PaperWithAnswersResultSerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    KSerializer[] serializers = PaperWithAnswersResult.childSerializers;
    // writes the int elements at index 0 and 3
    composite.encodeIntElement(descriptor, 0, result.ticketId);
    composite.encodeLongElement(descriptor, 1, result.startDate);
    composite.encodeLongElement(descriptor, 2, result.finishDate);
    composite.encodeIntElement(descriptor, 3, result.mistakeCount);
    composite.encodeLongElement(descriptor, 4, result.timeSpent);
    // A null passed value is written as an explicit null.
    composite.encodeNullableSerializableElement(descriptor, 5, BooleanIntSerializer.INSTANCE, result.passed);
    // Written through the same array serializer that deserialize uses.
    composite.encodeSerializableElement(descriptor, 6, serializers[6], result.answers);
    // The value is boxed because CategorySerializer takes an object.
    Integer categoryId = result.categoryId;
    composite.encodeSerializableElement(descriptor, 7, CategorySerializer.INSTANCE, categoryId);
    composite.endStructure(descriptor);
  }

  @Override // GeneratedSerializer
  public final KSerializer[] typeParametersSerializers() {
    // Library default, because PaperWithAnswersResult has no type parameters.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
