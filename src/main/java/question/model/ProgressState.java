/*
 * A Parcelable snapshot of an int id, an int position and a checked flag, each also copied into
 * the alias fields questionCount and total, answeredCount and answered, and passed. writeToParcel
 * writes them as two ints and a byte, and the Parcel constructor reads them back in that order.
 * CREATOR is a RangeCallback built with 22.
 */
package question.model;

import android.os.Parcel;
import android.os.Parcelable;

import interop.RangeCallback;

public final class ProgressState implements Parcelable {

    public final int id;
    public final int position;
    public final boolean checked;
    /** The same values under the names other readers use: question count, answered (correct) count, passed. */
    public final int questionCount;
    public final int total;
    public final int answeredCount;
    public final int answered;
    public final boolean passed;

    public ProgressState(int id, int position, boolean checked) {
        this.id = id;
        this.position = position;
        this.checked = checked;
        this.questionCount = id;
        this.total = id;
        this.answeredCount = position;
        this.answered = position;
        this.passed = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(position);
        // The flag travels as a byte of 1 or 0 and reads back as true for any nonzero byte.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public ProgressState(Parcel source) {
        // Java evaluates arguments left to right, so the reads match the write order: id,
        // position, then the flag byte.
        this(source.readInt(), source.readInt(), source.readByte() != 0);
    }

    public static final Creator<ProgressState> CREATOR = new RangeCallback(22);
}
