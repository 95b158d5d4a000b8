package saved;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import school.data.ParcelCreator;

/**
 * A view's saved state that keeps one nullable Integer after the parent's state; the shared
 * creator (kind 2) reads the parent's part through the constructor, then the value.
 */
public final class IntegerHolder extends View.BaseSavedState {
    public static final Parcelable.Creator<IntegerHolder> CREATOR = new ParcelCreator(2);

    public Integer value;

    public IntegerHolder(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.value);
    }
}
