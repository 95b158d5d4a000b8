/*
 * Serializable wrapper holding one required list of ApiCalriBex records under dorneNo;
 * DorneNoSerializer decodes it through the bit-mask constructor, using the list serializer from
 * childSerializers.
 */
package app.themes.api;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DorneNo {
  public static final DorneNoCompanion Companion = new DorneNoCompanion();

  public final List dorneNo;

  public static final kotlinx.serialization.KSerializer[] childSerializers;

  public DorneNo(final int bitMask, final List dorneNo) {
    // Bit 1 is set only when the dorneNo element was decoded; without it the constructor throws a
    // MissingFieldException.
    if ((bitMask & 1) != 1) {
      PluginExceptionsKt.throwMissingFieldException((int) bitMask, (int) 1, DorneNoSerializer.INSTANCE.getDescriptor());
    }
        this.dorneNo = dorneNo;
      }

  static {
    // Index 0 decodes each list item as an ApiCalriBex.
    childSerializers = new kotlinx.serialization.KSerializer[] {
            new ArrayListSerializer(ApiCalriBexSerializer.INSTANCE)
    };
  }
}
