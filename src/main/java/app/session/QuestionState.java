/*
 * Parcelable state of one quiz question: its id, the question itself, an optional selected option
 * and an optional flag. Values are written in the order id, question, selectedOption, flagged.
 * Each nullable field is written as a single 0 when it is null.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

import question.data.Question2;

import common.ValueUtils;

import xq.Intrinsics;

public final class QuestionState implements Parcelable {
    public static final Creator<QuestionState> CREATOR = new p_2(2);
    public final Question2 question;
    public final int questionId;
    /**
     * selectedOption and flagged are mutable and may be null; writeToParcel handles null for both.
     */
    public Integer selectedOption;
    public Boolean flagged;

    public QuestionState(int questionId, Question2 question, Integer selectedOption, Boolean flagged) {
        Intrinsics.e(question, "question");
        this.questionId = questionId;
        this.question = question;
        this.selectedOption = selectedOption;
        this.flagged = flagged;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.e(dest, "dest");
        dest.writeInt(this.questionId);
        // The question writes its own fields into the same parcel with the same flags, so its data
        // sits between the id and the selected option.
        this.question.writeToParcel(dest, flags);
        Integer num = this.selectedOption;
        // A null selectedOption is written as a single 0; a present value goes through
        // ValueUtils.writeNullableInt with 1.
        if (num == null) {
            dest.writeInt(0);
        } else {
            ValueUtils.writeNullableInt(dest, 1, num);
        }
        Boolean bool = this.flagged;
        // A null flag is written as a single 0. Otherwise the method writes 1 and then the value,
        // so true becomes 1, 1 and false becomes 1, 0.
        if (bool == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeInt(bool.booleanValue() ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
