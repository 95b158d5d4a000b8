/*
 * Serializable record with six required fields, one of them a list of ApiCalroTo items;
 * ApiCalriBexSerializer builds it through the bit-mask constructor after decoding and reads its
 * fields back to encode it.
 */
package app.themes.api;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiCalriBex {
  public static final ApiCalriBexCompanion Companion = new ApiCalriBexCompanion();

  public final String id;

  public final String name;

  public final int countQuestions;

  public final String status;

  public final List questions;

  public final long updatedAt;

  public static final kotlinx.serialization.KSerializer[] childSerializers;

  public ApiCalriBex(
          final int bitMask,
          final String id,
          final String name,
          final int countQuestions,
          final String status,
          final List questions,
          final long updatedAt
  ) {
    // all six fields are required
    if ((bitMask & 0x3f) != 63) {
      // Bits run from 1 for id to 32 for updatedAt; a mask of 59, with countQuestions missing,
      // fails and throws a MissingFieldException built from the descriptor.
      PluginExceptionsKt.throwMissingFieldException((int) bitMask, (int) 63, ApiCalriBexSerializer.INSTANCE.getDescriptor());
    }
        this.id = id;
        this.name = name;
        this.countQuestions = countQuestions;
        this.status = status;
        this.questions = questions;
        this.updatedAt = updatedAt;
      }

  static {
    // Only index 4, questions, needs a stored serializer, a list of ApiCalroTo; the serializer
    // picks String, int and long serializers for the null slots itself.
    childSerializers = new kotlinx.serialization.KSerializer[] {
            null, null, null, null, new ArrayListSerializer(ApiCalroToSerializer.INSTANCE), null
    };
  }
}
