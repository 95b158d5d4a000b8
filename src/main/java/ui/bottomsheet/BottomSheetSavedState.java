/*
 * Parcelable snapshot of a BottomSheetBehavior's peek height, state, hideable, fit-to-contents and
 * skip-collapsed settings, built either from a live behavior or from a Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order after the super state, because
 * values are read back purely by position.
 */
package ui.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.n3_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.state.ParcelableSuperState;

/**
 * Saved state of a bottom sheet.
 */
public final class BottomSheetSavedState extends ParcelableSuperState {

    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new n3_2(13);

    public final int peekHeight;
    public final int state;
    public final boolean hideable;
    public final boolean fitToContents;
    public final boolean skipCollapsed;

    /**
     * Booleans are read as ints where only 1 means true, so any other value, including 0, yields
     * false.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        this.hideable = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.peekHeight);
        out.writeInt(this.state);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }

    /**
     * Snapshot of a live behavior; the super state is ParcelableSuperState.EMPTY_STATE rather than
     * a view's saved state.
     */
    public BottomSheetSavedState(BottomSheetBehavior<?> behavior) {
        super(ParcelableSuperState.EMPTY_STATE);
        this.peekHeight = behavior.getPeekHeight();
        this.state = behavior.getState();
        this.hideable = behavior.isHideable();
        this.fitToContents = behavior.isFitToContents();
        this.skipCollapsed = behavior.getSkipCollapsed();
    }
}
