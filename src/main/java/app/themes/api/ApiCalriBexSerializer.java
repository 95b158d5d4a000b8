/*
 * Converts ApiCalriBex to and from any kotlinx.serialization format as a six-element structure. A
 * static block creates the one instance and its descriptor, whose element order drives both
 * directions. deserialize collects elements in whatever order the decoder reports them, records
 * each in a bit mask and hands everything to the ApiCalriBex constructor, which rejects incomplete
 * input; serialize writes all six elements in index order, using the list serializer held in
 * ApiCalriBex.childSerializers for questions.
 */
package app.themes.api;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ApiCalriBex as a six-field structure in index order.
 */
public final class ApiCalriBexSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ApiCalriBexSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    // INSTANCE is set before the descriptor is built because the descriptor keeps a reference to
    // this serializer.
    ApiCalriBexSerializer $serializer = new ApiCalriBexSerializer();
    INSTANCE = $serializer;

    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.mibevia.pdd.paid.themes.data.api.themes.ApiCalriBex", $serializer, 6);
    // Indices follow the addElement order, 0 for id through 5 for updatedAt, and false marks each
    // as not optional; deserialize, serialize and childSerializers all rely on this same order.
    $serialDesc.addElement("id", false);
    $serialDesc.addElement("name", false);
    $serialDesc.addElement("countQuestions", false);
    $serialDesc.addElement("status", false);
    $serialDesc.addElement("questions", false);
    $serialDesc.addElement("updatedAt", false);
    descriptor = $serialDesc;
  }

  @Override
  public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(descriptor);
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.ApiCalriBex.childSerializers;

    // done is true while decoding continues and becomes false when the decoder reports the end.
    boolean done = true;
    int index;
    String _id = null;
    String _name = null;
    int _countQuestions = 0;
    String _status = null;
    List _questions = null;
    // These null and 0 defaults never reach a caller, because an unread field leaves its bit clear
    // and the constructor throws.
    long _updatedAt = 0;

    int bitMask = 0;
    while (done) {
      index = dec.decodeElementIndex(descriptor);
      switch (index) {
        // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
        case -1:
          done = false;
          break;
        case 0:
          _id = ((String) dec.decodeStringElement(descriptor, 0));
          bitMask |= 1;
          break;
        case 1:
          _name = ((String) dec.decodeStringElement(descriptor, 1));
          bitMask |= 2;
          break;
        case 2:
          _countQuestions = ((int) dec.decodeIntElement(descriptor, 2));
          bitMask |= 4;
          break;
        case 3:
          _status = ((String) dec.decodeStringElement(descriptor, 3));
          bitMask |= 8;
          break;
        case 4:
          // The list is read with the ApiCalroTo list serializer at index 4 of the shared array,
          // and the value read so far is passed in as the previous value.
          _questions = ((List) dec.decodeSerializableElement(descriptor, 4, childSerializers[4-0], _questions));
          bitMask |= 16;
          break;
        case 5:
          _updatedAt = ((long) dec.decodeLongElement(descriptor, 5));
          bitMask |= 32;
          break;
        default:
          // Any index outside 0 to 5, such as the decoder's unknown-name code, aborts decoding.
          throw new UnknownFieldException(index);
      }
    }
    dec.endStructure(descriptor);
    // Example: input with every key but status gives bitMask 1+2+4+16+32 = 55, not 63, so the
    // constructor throws.
    return new app.themes.api.ApiCalriBex(
            bitMask,
            _id,
            _name,
            _countQuestions,
            _status,
            _questions,
            _updatedAt
    );
  }

  @Override
  public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj,"value");
    app.themes.api.ApiCalriBex value = ((app.themes.api.ApiCalriBex) obj);
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.ApiCalriBex.childSerializers;

    output.encodeStringElement(descriptor, 0, value.id);
    output.encodeStringElement(descriptor, 1, value.name);
    output.encodeIntElement(descriptor, 2, value.countQuestions);
    output.encodeStringElement(descriptor, 3, value.status);
    output.encodeSerializableElement(descriptor, 4, childSerializers[4-0], value.questions);
    output.encodeLongElement(descriptor, 5, value.updatedAt);
    output.endStructure(descriptor);
  }

  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.ApiCalriBex.childSerializers;
    // One serializer per element in index order; the list entry is the shared one rather than a
    // new instance.
    return new kotlinx.serialization.KSerializer[] {
      kotlinx.serialization.internal.StringSerializer.INSTANCE,
      kotlinx.serialization.internal.StringSerializer.INSTANCE,
      kotlinx.serialization.internal.IntSerializer.INSTANCE,
      kotlinx.serialization.internal.StringSerializer.INSTANCE,
      childSerializers[4-0],
      kotlinx.serialization.internal.LongSerializer.INSTANCE,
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
