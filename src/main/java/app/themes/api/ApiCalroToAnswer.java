/*
 * Serializable record for one answer holding only its text; the constructor throws a
 * MissingFieldException when bit 1 of the mask, set when text was decoded, is clear.
 */
package app.themes.api;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiCalroToAnswer {
  public static final ApiCalroToAnswerCompanion Companion = new ApiCalroToAnswerCompanion();

  public final String text;

  public ApiCalroToAnswer(final int bitMask, final String text) {
    if ((bitMask & 1) != 1) {
      PluginExceptionsKt.throwMissingFieldException((int) bitMask, (int) 1, ApiCalroToAnswerSerializer.INSTANCE.getDescriptor());
    }
        this.text = text;
      }
}
