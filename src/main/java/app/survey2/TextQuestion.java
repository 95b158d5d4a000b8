/*
 * Parcelable text survey question made of a tag, a step position (currentStep of totalStep), a
 * label, a list of TextAnswerOption entries and an optional noMatterOptionText. It is compared,
 * hashed and printed over these six fields. writeToParcel flattens it into a fixed order that the
 * creator has to mirror.
 */
package app.survey2;

import app.util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

public final class TextQuestion implements Question2 {

    public static final Parcelable.Creator<TextQuestion> CREATOR = new ParcelCreator(21);


    /**
     * Holds the constructor's List as an Object; writeToParcel casts it back and expects
     * TextAnswerOption elements. It is not null-checked, but equals, hashCode and writeToParcel
     * dereference it, so callers must pass a list.
     */
    public final Object answerOptions;

    public final int currentStep;

    public final String label;

    /**
     * The only nullable field; a null value hashes as 0 and is written to the parcel as null.
     */
    public final String noMatterOptionText;

    public final String tag;

    public final int totalStep;


    public TextQuestion(String tag, int totalStep, int currentStep, String label, List answerOptions, String noMatterOptionText) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(label, "label");
        this.tag = tag;
        this.totalStep = totalStep;
        this.currentStep = currentStep;
        this.label = label;
        this.answerOptions = answerOptions;
        this.noMatterOptionText = noMatterOptionText;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextQuestion)) {
            return false;
        }
        TextQuestion textQuestion = (TextQuestion) obj;
        if (!Intrinsics.areEqual(this.tag, textQuestion.tag)) {
            return false;
        }
        if (this.totalStep != textQuestion.totalStep || this.currentStep != textQuestion.currentStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, textQuestion.label) || !this.answerOptions.equals(textQuestion.answerOptions)) {
            return false;
        }
        return Intrinsics.areEqual(this.noMatterOptionText, textQuestion.noMatterOptionText);
    }

    public int hashCode() {
        // Folds tag, totalStep, currentStep and label; the options and then noMatterOptionText
        // follow, so a null text gives (answerOptions hash + c) * 31.
        int c = HashUtils.combineString(HashUtils.combineInt(this.currentStep, HashUtils.combineInt(this.totalStep, this.tag.hashCode() * 31, 31), 31), 31, this.label);
        int hashCode = this.answerOptions.hashCode() + c;
        String str = this.noMatterOptionText;
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextQuestion(tag=");
        sb.append(this.tag);
        sb.append(", totalStep=");
        sb.append(this.totalStep);
        sb.append(", currentStep=");
        sb.append(this.currentStep);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", answerOptions=");
        sb.append(this.answerOptions);
        sb.append(", noMatterOptionText=");
        return HashUtils.appendLast(sb, this.noMatterOptionText, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.tag);
        parcel.writeInt(this.totalStep);
        parcel.writeInt(this.currentStep);
        parcel.writeString(this.label);
        // Writes the option count first, so three options become 3 followed by six strings, an id
        // and a label for each.
        parcel.writeInt(((List) this.answerOptions).size());
        for (Object option : (List) this.answerOptions) {
            ((TextAnswerOption) option).writeToParcel(parcel, i);
        }
        // Written after all the options, so the reader must consume every option before it reaches
        // this string.
        parcel.writeString(this.noMatterOptionText);
    }

}
