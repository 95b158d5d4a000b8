/*
 * Parcelable survey question whose options are ThumbnailMultipleAnswerOption entries, with a tag,
 * a step position (currentStep of totalStep), a label and an optional noMatterOptionText.
 * Equality, hashing and text form cover all six fields. writeToParcel writes them, options
 * included, in a fixed order that the creator has to read back the same way.
 */
package app.survey2;

import app.util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

public final class ThumbnailMultipleQuestion implements Question2 {

    public static final Parcelable.Creator<ThumbnailMultipleQuestion> CREATOR = new ParcelCreator(23);


    /**
     * Stored as Object, but the constructor only ever assigns it a List, which writeToParcel casts
     * back, expecting ThumbnailMultipleAnswerOption elements. It is not null-checked, yet equals,
     * hashCode and writeToParcel dereference it, so a list is required.
     */
    public final Object answerOptions;

    public final int currentStep;

    public final String label;

    /**
     * May be null: the constructor skips the check, hashCode counts null as 0 and
     * Parcel.writeString accepts null.
     */
    public final String noMatterOptionText;

    public final String tag;

    public final int totalStep;


    public ThumbnailMultipleQuestion(String tag, int totalStep, int currentStep, String label, List answerOptions, String noMatterOptionText) {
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
        if (!(obj instanceof ThumbnailMultipleQuestion)) {
            return false;
        }
        ThumbnailMultipleQuestion thumbnailMultipleQuestion = (ThumbnailMultipleQuestion) obj;
        if (!Intrinsics.areEqual(this.tag, thumbnailMultipleQuestion.tag)) {
            return false;
        }
        if (this.totalStep != thumbnailMultipleQuestion.totalStep || this.currentStep != thumbnailMultipleQuestion.currentStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, thumbnailMultipleQuestion.label) || !this.answerOptions.equals(thumbnailMultipleQuestion.answerOptions)) {
            return false;
        }
        return Intrinsics.areEqual(this.noMatterOptionText, thumbnailMultipleQuestion.noMatterOptionText);
    }

    public int hashCode() {
        // Folds tag, totalStep, currentStep and label first; the options hash is added next, and
        // noMatterOptionText is multiplied in last.
        int c = HashUtils.combineString(HashUtils.combineInt(this.currentStep, HashUtils.combineInt(this.totalStep, this.tag.hashCode() * 31, 31), 31), 31, this.label);
        int hashCode = this.answerOptions.hashCode() + c;
        String str = this.noMatterOptionText;
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ThumbnailMultipleQuestion(tag=");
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
        // The count precedes the options so the reader knows how many to rebuild: two options
        // write 2, then six strings (id, label and thumbnailUrl for each).
        parcel.writeInt(((List) this.answerOptions).size());
        for (Object option : (List) this.answerOptions) {
            ((ThumbnailMultipleAnswerOption) option).writeToParcel(parcel, i);
        }
        parcel.writeString(this.noMatterOptionText);
    }

}
