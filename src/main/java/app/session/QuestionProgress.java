/*
 * A parcelable triple of question index, total count and answered flag. writeToParcel and the
 * Parcel constructor must keep the same field order: index, total, then answered as one byte.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

public final class QuestionProgress implements Parcelable {
    public static final Creator<QuestionProgress> CREATOR = new p_2(3);
    public final boolean answered;
    public final int index;
    public final int total;

    public QuestionProgress(int index, int total, boolean answered) {
        this.index = index;
        this.total = total;
        this.answered = answered;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeInt(this.total);
        // answered is written as a byte, 1 for true and 0 for false; the Parcel constructor reads
        // any nonzero byte as true.
        dest.writeByte(this.answered ? (byte) 1 : (byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public QuestionProgress(Parcel parcel) {
        // The reads run in argument order, so index is read before total, matching the write
        // order.
        this(parcel.readInt(), parcel.readInt(), parcel.readByte() != 0);
    }
}
