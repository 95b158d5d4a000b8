/*
 * Converts DorneNo to and from a one-element structure holding the dorneNo list. The static block
 * creates the single instance and its descriptor; deserialize reads the list with the ApiCalriBex
 * list serializer stored in DorneNo.childSerializers, tracks it in a bit mask and lets the DorneNo
 * constructor throw when it is absent, while serialize writes the list at index 0.
 */
package app.themes.api;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes the DorneNo wrapper, which holds one required list.
 */
public final class DorneNoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final DorneNoSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    // INSTANCE is set before the descriptor is built with it.
    DorneNoSerializer $serializer = new DorneNoSerializer();
    INSTANCE = $serializer;

    // Count of 1 matches the single dorneNo element.
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.mibevia.pdd.paid.themes.data.api.themes.DorneNo", $serializer, 1);
    $serialDesc.addElement("dorneNo", false);
    descriptor = $serialDesc;
  }

  @Override
  public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(descriptor);
    // The shared array holds the list serializer at index 0, so nested ApiCalriBex items and their
    // ApiCalroTo questions are decoded through their own serializers.
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.DorneNo.childSerializers;

    boolean done = true;
    int index;
    List _dorneNo = null;

    int bitMask = 0;
    while (done) {
      index = dec.decodeElementIndex(descriptor);
      // -1 is DECODE_DONE and ends the loop.
      if (index == -1) {
          done = false;
      } else if (index == 0) {
          _dorneNo = ((List) dec.decodeSerializableElement(descriptor, 0, childSerializers[0-0], _dorneNo));
          bitMask |= 1;
      } else {
          // Any index other than 0 aborts with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }
    dec.endStructure(descriptor);
    // Example: an empty structure leaves bitMask 0 and the constructor throws, while a present
    // list, even an empty one, gives 1.
    return new app.themes.api.DorneNo(
            bitMask,
            _dorneNo
    );
  }

  @Override
  public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj,"value");
    app.themes.api.DorneNo value = ((app.themes.api.DorneNo) obj);
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.DorneNo.childSerializers;

    output.encodeSerializableElement(descriptor, 0, childSerializers[0-0], value.dorneNo);
    output.endStructure(descriptor);
  }

  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    kotlinx.serialization.KSerializer[] childSerializers = app.themes.api.DorneNo.childSerializers;
    // Returns the same shared list serializer for the single element.
    return new kotlinx.serialization.KSerializer[] {
      childSerializers[0],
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
