/*
 * Converts ApiCalroTo to and from a seven-element structure. A static block creates the single
 * instance and the descriptor whose element order, id through hint, fixes the indices used
 * everywhere below. deserialize gathers elements as the decoder reports them, sets one mask bit
 * per element and passes all values to the ApiCalroTo constructor, which throws if any of the
 * seven is absent. image goes through a nullable wrapper around ApiCalroToImageSerializer and
 * answers through the list serializer stored in ApiCalroTo.childSerializers; serialize writes all
 * seven in index order.
 */
package app.themes.api;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ApiCalroTo as a seven-field structure; the field order here is the wire
 * index order.
 */
public final class ApiCalroToSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ApiCalroToSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    // INSTANCE is set first because the descriptor below is created with a reference to it.
    ApiCalroToSerializer $serializer = new ApiCalroToSerializer();
    INSTANCE = $serializer;

    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.mibevia.pdd.paid.themes.data.api.themes.ApiCalroTo", $serializer, 7);
    $serialDesc.addElement("id", false);
    $serialDesc.addElement("questionNumber", false);
    $serialDesc.addElement("text", false);
    $serialDesc.addElement("image", false);
    $serialDesc.addElement("answers", false);
    $serialDesc.addElement("correctAnswerId", false);
    $serialDesc.addElement("hint", false);
    descriptor = $serialDesc;
  }

  @Override
  public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(descriptor);
    // Read once here so the answers element at index 4 reuses the shared list serializer.
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.ApiCalroTo.childSerializers;

    boolean done = true;
    int index;
    String _id = null;
    int _questionNumber = 0;
    String _text = null;
    app.themes.api.ApiCalroToImage _image = null;
    List _answers = null;
    int _correctAnswerId = 0;
    // The null and 0 defaults are placeholders only; a field left unread also leaves its bit
    // clear, so the constructor throws before they are used.
    String _hint = null;

    int bitMask = 0;
    while (done) {
      index = dec.decodeElementIndex(descriptor);
      switch (index) {
        // -1 is DECODE_DONE, the only way out of the loop besides an exception.
        case -1:
          done = false;
          break;
        case 0:
          _id = ((String) dec.decodeStringElement(descriptor, 0));
          bitMask |= 1;
          break;
        case 1:
          _questionNumber = ((int) dec.decodeIntElement(descriptor, 1));
          bitMask |= 2;
          break;
        case 2:
          _text = ((String) dec.decodeStringElement(descriptor, 2));
          bitMask |= 4;
          break;
        case 3:
          // image is decoded through the nullable path, so an explicit null is accepted and still
          // sets bit 8; only a missing image key leaves the bit clear.
          _image = ((app.themes.api.ApiCalroToImage) dec.decodeNullableSerializableElement(descriptor, 3, app.themes.api.ApiCalroToImageSerializer.INSTANCE, _image));
          bitMask |= 8;
          break;
        case 4:
          // The answers list is decoded with its stored list serializer, passing the current value
          // in as the previous one.
          _answers = ((List) dec.decodeSerializableElement(descriptor, 4, childSerializers[4-0], _answers));
          bitMask |= 16;
          break;
        case 5:
          _correctAnswerId = ((int) dec.decodeIntElement(descriptor, 5));
          bitMask |= 32;
          break;
        case 6:
          _hint = ((String) dec.decodeStringElement(descriptor, 6));
          bitMask |= 64;
          break;
        default:
          // Indices above 6, or the decoder's unknown-name code, stop decoding with
          // UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }
    dec.endStructure(descriptor);
    // Example: every key present with image null gives bitMask 1+2+4+8+16+32+64 = 127, so
    // construction succeeds with image set to null.
    return new app.themes.api.ApiCalroTo(
            bitMask,
            _id,
            _questionNumber,
            _text,
            _image,
            _answers,
            _correctAnswerId,
            _hint
    );
  }

  @Override
  public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj,"value");
    app.themes.api.ApiCalroTo value = ((app.themes.api.ApiCalroTo) obj);
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.ApiCalroTo.childSerializers;

    output.encodeStringElement(descriptor, 0, value.id);
    output.encodeIntElement(descriptor, 1, value.questionNumber);
    output.encodeStringElement(descriptor, 2, value.text);
    // image is written through the nullable path, which can carry a null value.
    output.encodeNullableSerializableElement(descriptor, 3, app.themes.api.ApiCalroToImageSerializer.INSTANCE, value.image);
    output.encodeSerializableElement(descriptor, 4, childSerializers[4-0], value.answers);
    output.encodeIntElement(descriptor, 5, value.correctAnswerId);
    output.encodeStringElement(descriptor, 6, value.hint);
    output.endStructure(descriptor);
  }

  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.ApiCalroTo.childSerializers;
    // childSerializers reports image as nullable, matching the nullable decode and encode calls
    // above.
    kotlinx.serialization.KSerializer _field3Serializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(app.themes.api.ApiCalroToImageSerializer.INSTANCE);
    return new kotlinx.serialization.KSerializer[] {
      kotlinx.serialization.internal.StringSerializer.INSTANCE,
      kotlinx.serialization.internal.IntSerializer.INSTANCE,
      kotlinx.serialization.internal.StringSerializer.INSTANCE,
      _field3Serializer,
      childSerializers[4-0],
      kotlinx.serialization.internal.IntSerializer.INSTANCE,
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
