/*
 * Converts ApiCalroToImage to and from a two-element structure, name at index 0 and url at index
 * 1, both required. deserialize reads elements in the order the decoder reports them and records
 * each in a bit mask, and the ApiCalroToImage constructor then rejects any mask other than 3.
 * ApiCalroToSerializer uses INSTANCE, wrapped as nullable, for its image element.
 */
package app.themes.api;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ApiCalroToImage with required name and url.
 */
public final class ApiCalroToImageSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ApiCalroToImageSerializer INSTANCE;

  private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

  static {
    // INSTANCE is assigned before the descriptor, which is constructed with it.
    ApiCalroToImageSerializer $serializer = new ApiCalroToImageSerializer();
    INSTANCE = $serializer;

    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.mibevia.pdd.paid.themes.data.api.themes.ApiCalroToImage", $serializer, 2);
    // The order of these calls fixes the indices used in deserialize and serialize.
    $serialDesc.addElement("name", false);
    $serialDesc.addElement("url", false);
    descriptor = $serialDesc;
  }

  @Override
  public Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(descriptor);

    boolean done = true;
    int index;
    String _name = null;
    String _url = null;

    int bitMask = 0;
    while (done) {
      // Elements can arrive in any order, such as url before name; each branch sets its own bit,
      // so arrival order does not change the final mask.
      index = dec.decodeElementIndex(descriptor);
      if (index == -1) {
          done = false;
      } else if (index == 0) {
          _name = ((String) dec.decodeStringElement(descriptor, 0));
          bitMask |= 1;
      } else if (index == 1) {
          _url = ((String) dec.decodeStringElement(descriptor, 1));
          bitMask |= 2;
      } else {
          // Any index other than -1, 0 or 1 aborts with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }
    dec.endStructure(descriptor);
    // Example: only url present gives bitMask 2, and the constructor throws for the missing name.
    return new app.themes.api.ApiCalroToImage(
            bitMask,
            _name,
            _url
    );
  }

  @Override
  public void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object obj) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj,"value");
    app.themes.api.ApiCalroToImage value = ((app.themes.api.ApiCalroToImage) obj);
    kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);

    // Both strings are written in index order, name then url.
    output.encodeStringElement(descriptor, 0, value.name);
    output.encodeStringElement(descriptor, 1, value.url);
    output.endStructure(descriptor);
  }

  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    return new kotlinx.serialization.KSerializer[] {
      kotlinx.serialization.internal.StringSerializer.INSTANCE,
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
