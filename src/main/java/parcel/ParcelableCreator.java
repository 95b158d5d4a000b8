package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlavia.android.survey.data.nps.NpsModel;

import imagegallery.ThemeLayoutParams;

import nps.NpsState;

/**
 * Parcelable creator shared by several classes and picked by index: 20 reads an {@link NpsState}
 * in its write order (model, expanded flag, response text, vote position); 7 a gallery ThemeLayoutParams.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int index;

    public ParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (index) {
            case 20:
                // NpsModel's parcel form (its @Parcelize writeToParcel, which NpsState.writeToParcel
                // calls): its seven String properties in declaration order.
                NpsModel model = new NpsModel(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString());
                boolean editTextExpanded = in.readInt() != 0;
                String userResponse = in.readString();
                int votePosition = in.readInt();
                return new NpsState(model, editTextExpanded, userResponse, votePosition);
            case 7:
                return new ThemeLayoutParams(in);
            default:
                throw new IllegalStateException("Unknown creator index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 20:
                return new NpsState[size];
            case 7:
                return new ThemeLayoutParams[size];
            default:
                throw new IllegalStateException("Unknown creator index " + index);
        }
    }
}
