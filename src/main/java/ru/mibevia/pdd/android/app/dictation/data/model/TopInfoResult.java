/*
 * Mutable, parcelable record of one dictation result: question and correct counts, elapsed time,
 * position, finished count and a success flag. Every field has a setter. writeToParcel writes all
 * six fields as primitives with no presence markers. DictationStatus embeds it after a marker and
 * reads its position to fill topPosition.
 */
package ru.mibevia.pdd.android.app.dictation.data.model;

import L6.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import fc.Intrinsics;

@Keep
public final class TopInfoResult implements Parcelable {

    private int questionsCount;
    private int correctCount;
    private long elapsedTime;
    private int position;
    private int finishedCount;
    private boolean success;

    public TopInfoResult(int questionsCount, int correctCount,
            long elapsedTime, int position, int finishedCount,
            boolean success) {
        this.questionsCount = questionsCount;
        this.correctCount = correctCount;
        this.elapsedTime = elapsedTime;
        this.position = position;
        this.finishedCount = finishedCount;
        this.success = success;
    }

    /**
     * Android unparcels this type through the static CREATOR field.
     */
    public static final Parcelable.Creator<TopInfoResult> CREATOR = new ParcelableCreator(16);

    public final int getCorrectCount() {
        return this.correctCount;
    }

    public final long getElapsedTime() {
        return this.elapsedTime;
    }

    public final int getFinishedCount() {
        return this.finishedCount;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getQuestionsCount() {
        return this.questionsCount;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    public final void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public final void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public final void setPosition(int position) {
        // A DictationStatus built earlier keeps the position it copied at construction, so calling
        // this afterwards does not change that status's topPosition.
        this.position = position;
    }

    public final void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * The write order is questionsCount, correctCount, elapsedTime as a long, position,
     * finishedCount, then success as 1 or 0: five ints and one long, all non-null, so no markers
     * are needed.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(questionsCount);
        dest.writeInt(correctCount);
        dest.writeLong(elapsedTime);
        dest.writeInt(position);
        dest.writeInt(finishedCount);
        dest.writeInt(success ? 1 : 0);
    }
}
