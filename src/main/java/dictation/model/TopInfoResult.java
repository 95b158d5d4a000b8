/*
 * Mutable holder for one result's question count, correct count, elapsed time, position, finished
 * count and success flag. It is encoded by TopInfoResultSerializer and parceled by writeToParcel.
 * DictationStatus reads its position to derive topPosition.
 */
package dictation.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.UsesCodec;

import school.data.ParcelCreator;

import jvm.Intrinsics;

@UsesCodec
public final class TopInfoResult implements Parcelable {
    public static final TopInfoResultCompanion Companion = new TopInfoResultCompanion();
    public static final Parcelable.Creator<TopInfoResult> CREATOR = new ParcelCreator(14);
    public int correctCount;
    public long elapsedTime;
    public int finishedCount;
    public int position;
    public boolean success;
    public int questionsCount;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.questionsCount);
        dest.writeInt(this.correctCount);
        dest.writeLong(this.elapsedTime);
        dest.writeInt(this.position);
        dest.writeInt(this.finishedCount);
        dest.writeInt(this.success ? 1 : 0);
    }
}
