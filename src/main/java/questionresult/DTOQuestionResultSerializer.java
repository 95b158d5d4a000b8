/*
 * Converts DTOQuestionResult to and from any kotlinx serialization format as a seven-element
 * structure. The static block builds one descriptor, and its element indices 0–6 drive
 * childSerializers, deserialize and serialize, so all three must keep the same order. Decoding
 * gathers the values into locals and records each index it sees in a bit mask. The DTO's mask
 * constructor then rejects incomplete input. Encoding writes every element in index order.
 */
package questionresult;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.quiz2.CategorySerializer;

public final class DTOQuestionResultSerializer implements GeneratedSerializer {
  /**
   * The shared instance is assigned before the descriptor that refers to it is built.
   */
  public static final DTOQuestionResultSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    DTOQuestionResultSerializer serializer = new DTOQuestionResultSerializer();
    INSTANCE = serializer;
    // The descriptor has seven elements. The serial name string identifies the type in formats
    // that record it.
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.synchronization.api.questionresult.model.DTOQuestionResult", serializer, 7);
    generated.addElement("questionId", false);
    generated.addElement("answer", false);
    generated.addElement("correct", false);
    // The field isHintShown is exchanged under this key, so changing the string changes the key
    // that the encoded data uses.
    generated.addElement("isHintUsed", false);
    generated.addElement("timeSpent", false);
    generated.addElement("finishDate", false);
    // categoryId travels under the key "category".
    generated.addElement("category", false);
    descriptor = generated;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Element 3 is a nullable Boolean, so its serializer is wrapped to accept null.
    KSerializer nullableHint = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
    // Positions must match the descriptor indices. Index 6 uses CategorySerializer, not
    // IntSerializer.
    return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableHint, LongSerializer.INSTANCE, LongSerializer.INSTANCE, CategorySerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = DTOQuestionResultSerializer.descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor);
    // Bit i set means element i was read. Missing elements keep these zero or null defaults until
    // the constructor's mask check rejects them.
    int mask = 0;
    int answer = 0;
    boolean correct = false;
    int categoryId = 0;
    long questionId = 0L;
    long timeSpent = 0L;
    long finishDate = 0L;
    Boolean isHintShown = null;
    int reading = 1;

    while(reading != 0) {
      // Elements may arrive in any order, and a repeated index overwrites the earlier value.
      int index = composite.decodeElementIndex(descriptor);
      switch(index) {
        case CompositeDecoder.DECODE_DONE:
          reading = 0;
          continue;
        case 0:
          questionId = composite.decodeLongElement(descriptor, 0);
          mask |= 1;
          continue;
        case 1:
          answer = composite.decodeIntElement(descriptor, 1);
          mask |= 2;
          continue;
        case 2:
          correct = composite.decodeBooleanElement(descriptor, 2);
          mask |= 4;
          continue;
        case 3:
          // The current value is passed to the decoder as the previous value.
          isHintShown = (Boolean)composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isHintShown);
          mask |= 8;
          continue;
        case 4:
          timeSpent = composite.decodeLongElement(descriptor, 4);
          mask |= 16;
          continue;
        case 5:
          finishDate = composite.decodeLongElement(descriptor, 5);
          mask |= 32;
          continue;
        case 6: {
          // The int is boxed so it can serve as the previous value. CategorySerializer's result is
          // read back through Number.
          Integer previous = categoryId;
          categoryId = ((Number)composite.decodeSerializableElement(descriptor, 6, CategorySerializer.INSTANCE, previous)).intValue();
          mask |= 64;
          continue;
        }
        default:
          // Any index outside 0–6 stops decoding with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }

    composite.endStructure(descriptor);
    // This throws unless all seven bits are set. For example, mask 63 means categoryId was never
    // read.
    return new DTOQuestionResult(mask, questionId, answer, correct, isHintShown, timeSpent, finishDate, categoryId);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    DTOQuestionResult result = (DTOQuestionResult)value;
    SerialDescriptor descriptor = DTOQuestionResultSerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    composite.encodeLongElement(descriptor, 0, result.questionId);
    // writes the int element at index 1
    composite.encodeIntElement(descriptor, 1, result.answer);
    composite.encodeBooleanElement(descriptor, 2, result.correct);
    // A null hint is written as an explicit null through the nullable path.
    composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, result.isHintShown);
    composite.encodeLongElement(descriptor, 4, result.timeSpent);
    composite.encodeLongElement(descriptor, 5, result.finishDate);
    // The value is boxed because CategorySerializer takes an object.
    Integer categoryId = result.categoryId;
    composite.encodeSerializableElement(descriptor, 6, CategorySerializer.INSTANCE, categoryId);
    composite.endStructure(descriptor);
  }

  @Override // GeneratedSerializer
  public final KSerializer[] typeParametersSerializers() {
    // Delegates to the library default, because DTOQuestionResult has no type parameters.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
