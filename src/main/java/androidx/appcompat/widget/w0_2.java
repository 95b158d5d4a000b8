package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import school.data.ParcelCreator;

/**
 * A view's saved state that keeps one flag (written as a byte) after the parent's state; the
 * shared creator (kind 5) reads the parent's part through the constructor, then the flag.
 */
public final class w0_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<w0_2> CREATOR = new ParcelCreator(5);

    public boolean a;

    public w0_2(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.a ? (byte) 1 : (byte) 0);
    }
}
