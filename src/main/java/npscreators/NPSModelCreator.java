package npscreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlavia.android.nps.model.NPSModel;

/**
 * Parcelable creator of {@link NPSModel}: reads it back in the order it is written.
 */
public final class NPSModelCreator implements Parcelable.Creator<NPSModel> {

    @Override
    public NPSModel createFromParcel(Parcel parcel) {
        return new NPSModel(parcel);
    }

    @Override
    public NPSModel[] newArray(int size) {
        return new NPSModel[size];
    }
}
