/*
 * Parcelable pager state that adds the current position and the adapter's own saved state on top
 * of the superclass state. writeToParcel writes the super state, then the position, then the
 * adapter state, and the Parcel constructor reads them back in that same order.
 */
package app.ui.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.n3_2;

import app.ui.state.ParcelableSuperState;

import text.TextBuilders;

public final class SavedState extends ParcelableSuperState {
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        ClassLoader classLoader;
        // A null loader falls back to this class's own loader, and that loader is also kept in the
        // loader field.
        if (loader != null) {
            classLoader = loader;
        } else {
            classLoader = SavedState.class.getClassLoader();
        }

        // These reads must follow the write order in writeToParcel.
        this.position = in.readInt();
        this.adapterState = in.readParcelable(classLoader);
        this.loader = classLoader;
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return TextBuilders.appendAndBuild(sb, this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new n3_2(7);
}
