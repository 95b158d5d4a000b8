/*
 * Parcelable multiple-choice text survey question made of a tag, a step position (currentStep of
 * totalStep), a label, a next-button label, an optional noMatterOptionText and a list of
 * TextMultipleAnswerOption entries. equals, hashCode and toString treat it as a value over all
 * seven fields. writeToParcel flattens it, options included, into a fixed sequence that the
 * creator must read back in the same order.
 */
package app.survey2;

import app.util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

public final class TextMultipleQuestion implements Question2 {

    public static final Parcelable.Creator<TextMultipleQuestion> CREATOR = new ParcelCreator(20);


    /**
     * Declared as Object, but only ever assigned the constructor's List; writeToParcel casts it
     * back and expects TextMultipleAnswerOption elements. The constructor does not null-check it,
     * yet equals, hashCode and writeToParcel all dereference it, so callers must pass a list.
     */
    public final Object answerOptions;

    public final int currentStep;

    public final String label;

    public final String nextButtonLabel;

    /**
     * Nullable, unlike tag, label and nextButtonLabel: the constructor does not check it, hashCode
     * treats null as 0 and Parcel.writeString accepts null.
     */
    public final String noMatterOptionText;

    public final String tag;

    public final int totalStep;


    /**
     * The parameter order differs from the parcel order, which puts tag before the two step
     * counts.
     */
    public TextMultipleQuestion(int totalStep, int currentStep, String tag, String label, String nextButtonLabel, String noMatterOptionText, List answerOptions) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(nextButtonLabel, "nextButtonLabel");
        this.tag = tag;
        this.totalStep = totalStep;
        this.currentStep = currentStep;
        this.label = label;
        this.answerOptions = answerOptions;
        this.nextButtonLabel = nextButtonLabel;
        this.noMatterOptionText = noMatterOptionText;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMultipleQuestion)) {
            return false;
        }
        TextMultipleQuestion textMultipleQuestion = (TextMultipleQuestion) obj;
        if (!Intrinsics.areEqual(this.tag, textMultipleQuestion.tag)) {
            return false;
        }
        if (this.totalStep != textMultipleQuestion.totalStep || this.currentStep != textMultipleQuestion.currentStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, textMultipleQuestion.label) || !this.answerOptions.equals(textMultipleQuestion.answerOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextButtonLabel, textMultipleQuestion.nextButtonLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.noMatterOptionText, textMultipleQuestion.noMatterOptionText);
    }

    public int hashCode() {
        // Folds tag, totalStep, currentStep, label, answerOptions and nextButtonLabel with
        // multiplier 31; noMatterOptionText is added last, so when it is null the hash is c
        // itself.
        int c = HashUtils.combineString((this.answerOptions.hashCode() + HashUtils.combineString(HashUtils.combineInt(this.currentStep, HashUtils.combineInt(this.totalStep, this.tag.hashCode() * 31, 31), 31), 31, this.label)) * 31, 31, this.nextButtonLabel);
        String str = this.noMatterOptionText;
        if (str != null) {
            return c + str.hashCode();
        }
        return c;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextMultipleQuestion(tag=");
        sb.append(this.tag);
        sb.append(", totalStep=");
        sb.append(this.totalStep);
        sb.append(", currentStep=");
        sb.append(this.currentStep);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", answerOptions=");
        sb.append(this.answerOptions);
        sb.append(", nextButtonLabel=");
        sb.append(this.nextButtonLabel);
        sb.append(", noMatterOptionText=");
        return HashUtils.appendLast(sb, this.noMatterOptionText, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.tag);
        parcel.writeInt(this.totalStep);
        parcel.writeInt(this.currentStep);
        parcel.writeString(this.label);
        // The count comes before the options so the reader knows how many to read back: two
        // options write 2, followed by six strings (id, label and description for each).
        parcel.writeInt(((List) this.answerOptions).size());
        for (Object option : (List) this.answerOptions) {
            ((TextMultipleAnswerOption) option).writeToParcel(parcel, i);
        }
        parcel.writeString(this.nextButtonLabel);
        parcel.writeString(this.noMatterOptionText);
    }

}
