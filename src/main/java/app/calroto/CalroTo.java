/*
 * Immutable value record of one quiz question with its answer choices, the id of the correct one,
 * a hint and an optional image. Equality and hashing compare the answer list by contents, through
 * each element's own equals and hashCode. The image is the one field that may be null, and both
 * methods handle that case.
 */
package app.calroto;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CalroTo {

    public final String questionId;
    public final int questionNumber;
    public final String text;
    public final CalroToImage image;
    /**
     * Raw list stored as passed rather than copied here, so changes made through the caller's
     * reference show up in this question and in its hash.
     */
    public final ArrayList answers;
    public final int correctAnswerId;
    public final String hint;

    /** The question's id. */
    public String getId() {
        return questionId;
    }

    /**
     * id, text and hint are checked non-null and image may be null; answers gets no check, but
     * equals and hashCode call methods on it, so a null list throws there rather than here.
     */
    public CalroTo(String id, int number, String text, CalroToImage image, ArrayList answers, int correctAnswerId, String hint) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.questionId = id;
        this.questionNumber = number;
        this.text = text;
        this.image = image;
        this.answers = answers;
        this.correctAnswerId = correctAnswerId;
        this.hint = hint;

    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CalroTo)) return false;
        CalroTo other = (CalroTo) object;
        if (!Intrinsics.areEqual(this.questionId, other.questionId)) return false;
        if (this.questionNumber != other.questionNumber) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (!Intrinsics.areEqual(this.image, other.image)) return false;
        if (!this.answers.equals(other.answers)) return false;
        if (this.correctAnswerId != other.correctAnswerId) return false;
        return Intrinsics.areEqual(this.hint, other.hint);
    }

    @Override
    public final int hashCode() {
        int result = this.questionId.hashCode();
        result = result * 31 + Integer.hashCode(this.questionNumber);
        result = result * 31 + this.text.hashCode();
        // A null image adds 0 to the hash, which agrees with areEqual treating two null images as
        // equal.
        CalroToImage image = this.image;
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + this.answers.hashCode();
        result = result * 31 + Integer.hashCode(this.correctAnswerId);
        result = result * 31 + this.hint.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the questionId field under the label id, matching the constructor parameter
        // rather than the field name.
        sb.append("CalroTo(id=");
        sb.append(this.questionId);
        sb.append(", questionNumber=");
        sb.append(this.questionNumber);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(", correctAnswerId=");
        sb.append(this.correctAnswerId);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(')');
        return sb.toString();
    }

}
