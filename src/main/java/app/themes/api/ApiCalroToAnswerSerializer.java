/*
 * Converts ApiCalroToAnswer to and from a one-element structure whose only element, text at index
 * 0, is required. deserialize loops over the indices the decoder reports, notes text in a bit mask
 * and lets the ApiCalroToAnswer constructor reject input without it; serialize writes the text and
 * closes the structure.
 */
package app.themes.api;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ApiCalroToAnswer, a structure with the single required field text.
 */
public final class ApiCalroToAnswerSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ApiCalroToAnswerSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    // The instance is created first since the descriptor is built with it.
    ApiCalroToAnswerSerializer $serializer = new ApiCalroToAnswerSerializer();
    INSTANCE = $serializer;

    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.mibevia.pdd.paid.themes.data.api.themes.ApiCalroToAnswer", $serializer, 1);
    $serialDesc.addElement("text", false);
    descriptor = $serialDesc;
  }

  @Override
  public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(descriptor);

    boolean done = true;
    int index;
    String _text = null;

    int bitMask = 0;
    while (done) {
      index = dec.decodeElementIndex(descriptor);
      // -1 is DECODE_DONE and ends the loop; done stays true until then.
      if (index == -1) {
          done = false;
      } else if (index == 0) {
          // A repeated text key overwrites the earlier value and sets the same bit again.
          _text = ((String) dec.decodeStringElement(descriptor, 0));
          bitMask |= 1;
      } else {
          // Any other index, including the unknown-name code, fails decoding.
          throw new UnknownFieldException(index);
      }
    }
    dec.endStructure(descriptor);
    // Example: an empty structure leaves bitMask 0, so the constructor throws; with text present
    // the mask is 1 and construction passes.
    return new app.themes.api.ApiCalroToAnswer(
            bitMask,
            _text
    );
  }

  @Override
  public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj,"value");
    app.themes.api.ApiCalroToAnswer value = ((app.themes.api.ApiCalroToAnswer) obj);
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);

    output.encodeStringElement(descriptor, 0, value.text);
    output.endStructure(descriptor);
  }

  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    // Element serializers in index order, here only the String serializer for text.
    return new kotlinx.serialization.KSerializer[] {
      kotlinx.serialization.internal.StringSerializer.INSTANCE,
    };
  }

  @Override
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override // GeneratedSerializer
  public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
    return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
