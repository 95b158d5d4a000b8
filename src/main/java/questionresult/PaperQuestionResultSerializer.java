/*
 * Reads and writes PaperQuestionResult as a six-element structure in kotlinx serialization. One
 * static descriptor fixes the element names and indices 0–5, and childSerializers, deserialize and
 * serialize all depend on that order. Decoding collects the values plus a seen-mask and leaves the
 * completeness check to the mask constructor. Encoding writes all six elements in index order.
 * PaperWithAnswersResult also uses this serializer for each item of its answers array.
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

public final class PaperQuestionResultSerializer implements GeneratedSerializer {
  /**
   * The single shared instance is assigned before the descriptor that refers to it is built.
   */
  public static final PaperQuestionResultSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PaperQuestionResultSerializer serializer = new PaperQuestionResultSerializer();
    INSTANCE = serializer;
    // Six elements, each marked as not optional.
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.mibevia.pdd.android.app.synchronization.api.questionresult.model.PaperQuestionResult", serializer, 6);
    generated.addElement("questionId", false);
    generated.addElement("answer", false);
    generated.addElement("correct", false);
    // isHintShown is exchanged under this key rather than its field name.
    generated.addElement("isHintUsed", false);
    generated.addElement("timeSpent", false);
    generated.addElement("finishDate", false);
    descriptor = generated;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // BooleanSerializer is wrapped so element 3 accepts null.
    KSerializer nullableHint = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
    // Positions must line up with the descriptor indices.
    return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableHint, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = PaperQuestionResultSerializer.descriptor;
    CompositeDecoder composite = decoder.beginStructure(descriptor);
    // Missing elements keep these defaults until the constructor's mask check rejects them.
    Boolean isHintShown = null;
    int mask = 0;
    int answer = 0;
    boolean correct = false;
    long questionId = 0L;
    long timeSpent = 0L;
    long finishDate = 0L;
    // Reads elements in any order until DECODE_DONE ends the structure.
    int reading = 1;

    while(reading != 0) {
      // A repeated index overwrites the value read earlier.
      int index = composite.decodeElementIndex(descriptor);
      switch(index) {
        case CompositeDecoder.DECODE_DONE:
          reading = 0;
          break;
        case 0:
          questionId = composite.decodeLongElement(descriptor, 0);
          mask |= 1;
          break;
        case 1:
          answer = composite.decodeIntElement(descriptor, 1);
          mask |= 2;
          break;
        case 2:
          correct = composite.decodeBooleanElement(descriptor, 2);
          mask |= 4;
          break;
        case 3:
          // The current value is passed to the decoder as the previous value.
          isHintShown = (Boolean)composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isHintShown);
          mask |= 8;
          break;
        case 4:
          timeSpent = composite.decodeLongElement(descriptor, 4);
          mask |= 16;
          break;
        case 5:
          finishDate = composite.decodeLongElement(descriptor, 5);
          mask |= 32;
          break;
        default:
          // An index beyond 5 aborts with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }

    composite.endStructure(descriptor);
    // This fails unless the mask is 63. For example, mask 31 means finishDate was never read.
    return new PaperQuestionResult(mask, answer, questionId, timeSpent, finishDate, isHintShown, correct);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PaperQuestionResult result = (PaperQuestionResult)value;
    SerialDescriptor descriptor = PaperQuestionResultSerializer.descriptor;
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    composite.encodeLongElement(descriptor, 0, result.questionId);
    // writes the int element at index 1
    composite.encodeIntElement(descriptor, 1, result.answer);
    composite.encodeBooleanElement(descriptor, 2, result.correct);
    // A null hint is written as an explicit null.
    composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, result.isHintShown);
    composite.encodeLongElement(descriptor, 4, result.timeSpent);
    composite.encodeLongElement(descriptor, 5, result.finishDate);
    composite.endStructure(descriptor);
  }

  @Override // GeneratedSerializer
  public final KSerializer[] typeParametersSerializers() {
    // Library default, because PaperQuestionResult has no type parameters.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
