/*
 * Immutable quiz question record: id, text, optional image, list of answer strings, an int
 * correctAnswer and a hint. It can be written to an Android Parcel and is serializable through
 * kotlinx.serialization, with QuestionSerializer doing the element-by-element work and calling the
 * checking constructor below.
 */
package question.data;

import util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.ArrayList;
import java.util.List;

import parcel.DataSource;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import jvm.Intrinsics;

@Serializable
public final class Question2 implements Parcelable {
    public static final QuestionCompanion Companion = new QuestionCompanion();
    public static final Parcelable.Creator<Question2> CREATOR = new DataSource(24);
    public static final KSerializer[] childSerializers;
    public final List answers;
    public final int correctAnswer;
    public final String hint;
    public final String id;
    public final String image;
    public final String text;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indexed by element position (id, text, image, answers, correctAnswer, hint). Only slot
        // 3, the answers list of strings, holds a serializer; QuestionSerializer reads that slot
        // for both encoding and decoding.
        childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(stringSerializer), null, null};
    }

    /**
     * Stores its arguments without any null checks, unlike the ArrayList constructor further down.
     */
    public Question2(String id, String text, String image, List answers, int correctAnswer, String hint) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
    }

    // Used by the generated serializer; all six fields must have been read.
    public Question2(int seen, int correctAnswer, String id, String text, String image, String hint, List answers) {
        // 63 sets the low six bits, one per element. For example, with correctAnswer absent, seen
        // is 1+2+4+8+32 = 47, and 47 & 63 = 47 ≠ 63, so a missing-field exception is raised.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, QuestionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.text = text;
        this.image = image;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question2)) {
            return false;
        }
        Question2 question2 = (Question2) obj;
        // Compares all six fields; areEqual also matches two null images.
        return Intrinsics.areEqual(this.id, question2.id) && Intrinsics.areEqual(this.text, question2.text) && Intrinsics.areEqual(this.image, question2.image) && Intrinsics.areEqual(this.answers, question2.answers) && this.correctAnswer == question2.correctAnswer && Intrinsics.areEqual(this.hint, question2.hint);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order (id, text, image, answers, correctAnswer, hint), each
        // step multiplying by 31. A null image contributes 0, while id, text, answers and hint are
        // dereferenced and so are assumed non-null.
        int hash = HashUtils.combineString(this.id.hashCode() * 31, 31, this.text);
        String image = this.image;
        return this.hint.hashCode() + HashUtils.combineInt(this.correctAnswer, (this.answers.hashCode() + ((hash + (image == null ? 0 : image.hashCode())) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Question(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(", correctAnswer=");
        sb.append(this.correctAnswer);
        sb.append(", hint=");
        // Appends the hint and the closing ')' and returns the finished string.
        return HashUtils.appendAndBuild(sb, this.hint, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order id, text, image, answers, correctAnswer, hint is the wire layout, and any
        // Parcel reader must consume the values in exactly this order.
        parcel.writeString(this.id);
        parcel.writeString(this.text);
        parcel.writeString(this.image);
        parcel.writeStringList(this.answers);
        parcel.writeInt(this.correctAnswer);
        parcel.writeString(this.hint);
    }

    /**
     * Only image may be null here; id, text, answers and hint are checked and fail fast on null.
     */
    public Question2(String id, String text, String image, ArrayList answers, int correctAnswer, String hint) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.id = id;
        this.text = text;
        this.image = image;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.hint = hint;
    }
}
