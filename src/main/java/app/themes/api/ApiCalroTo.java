/*
 * Serializable record for one item of an ApiCalriBex questions list, with seven required fields,
 * among them a nullable image and a list of ApiCalroToAnswer. ApiCalroToSerializer decodes into
 * the bit-mask constructor and reads the fields back to encode; equals, hashCode and toString are
 * all derived from the seven fields.
 */
package app.themes.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiCalroTo {
  public static final ApiCalroToCompanion Companion = new ApiCalroToCompanion();

  public final String id;

  public final int questionNumber;

  public final String text;

  public final ApiCalroToImage image;

  public final List answers;

  public final int correctAnswerId;

  public final String hint;

  public static final kotlinx.serialization.KSerializer[] childSerializers;

  public ApiCalroTo(
          final int bitMask,
          final String id,
          final int questionNumber,
          final String text,
          final ApiCalroToImage image,
          final List answers,
          final int correctAnswerId,
          final String hint
  ) {
    // all seven fields are required
    if ((bitMask & 0x7f) != 127) {
      // Each of the seven decoded fields sets one bit, so the mask must be 127; a missing text,
      // bit 4, gives 123 and throws a MissingFieldException.
      PluginExceptionsKt.throwMissingFieldException((int) bitMask, (int) 127, ApiCalroToSerializer.INSTANCE.getDescriptor());
    }
        this.id = id;
        this.questionNumber = questionNumber;
        this.text = text;
        this.image = image;
        this.answers = answers;
        this.correctAnswerId = correctAnswerId;
        this.hint = hint;
      }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApiCalroTo)) {
      return false;
    } else {
      ApiCalroTo that = ((ApiCalroTo) other);
      // Fields are compared in declaration order, with null-safe Intrinsics.areEqual for objects
      // and == for the two ints; the first mismatch returns false.
      if (!Intrinsics.areEqual(id, that.id)) {
        return false;
      } else if (questionNumber != that.questionNumber) {
        return false;
      } else if (!Intrinsics.areEqual(text, that.text)) {
        return false;
      } else if (!Intrinsics.areEqual(image, that.image)) {
        return false;
      } else if (!Intrinsics.areEqual(answers, that.answers)) {
        return false;
      } else if (correctAnswerId != that.correctAnswerId) {
        return false;
      } else {
        return Intrinsics.areEqual(hint, that.hint);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + questionNumber;
    result = 31 * result + text.hashCode();
    // image is the field the serializer treats as nullable, and a null image adds 0 to the hash.
    result = 31 * result + (image == null ? 0 : image.hashCode());
    result = 31 * result + answers.hashCode();
    result = 31 * result + correctAnswerId;
    result = 31 * result + hint.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ApiCalroTo(id=" + id + ", questionNumber=" + questionNumber + ", text=" + text + ", image=" + image + ", answers=" + answers + ", correctAnswerId=" + correctAnswerId + ", hint=" + hint + ')';
  }

  static {
    // Only index 4, answers, has a stored serializer, a list of ApiCalroToAnswer, which the
    // serializer reuses rather than building anew.
    childSerializers = new kotlinx.serialization.KSerializer[] {
            null, null, null, null, new ArrayListSerializer(ApiCalroToAnswerSerializer.INSTANCE), null, null
    };
  }
}
