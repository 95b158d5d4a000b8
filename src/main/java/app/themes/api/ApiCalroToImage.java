/*
 * Serializable image reference with a required name and url; the constructor throws a
 * MissingFieldException unless both mask bits are set, bit 1 for name and bit 2 for url.
 */
package app.themes.api;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiCalroToImage {
  public static final ApiCalroToImageCompanion Companion = new ApiCalroToImageCompanion();

  public final String name;

  public final String url;

  public ApiCalroToImage(final int bitMask, final String name, final String url) {
    if ((bitMask & 3) != 3) {
      PluginExceptionsKt.throwMissingFieldException((int) bitMask, (int) 3, ApiCalroToImageSerializer.INSTANCE.getDescriptor());
    }
        this.name = name;
        this.url = url;
      }
}
