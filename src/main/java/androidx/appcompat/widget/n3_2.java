package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.pager.SavedState;
import app.ui.state.ParcelableSuperState;

import ui.bottomsheet.BottomSheetSavedState;

/**
 * The app's class-loader-aware creator shared by view saved states (it only sits in this
 * package); {@link #kind} selects the state: 7 {@link SavedState}, 11 the empty
 * {@link ParcelableSuperState}, 13 {@link BottomSheetSavedState}.
 */
public final class n3_2 implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public n3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 7:
                return new SavedState(parcel, loader);
            case 11:
                // Only the empty state is ever written through the base class.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ParcelableSuperState.EMPTY_STATE;
            case 13:
                return new BottomSheetSavedState(parcel, loader);
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7: return new SavedState[size];
            case 11: return new ParcelableSuperState[size];
            case 13: return new BottomSheetSavedState[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
