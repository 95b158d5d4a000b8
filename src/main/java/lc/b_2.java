package lc;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlavia.android.nps.model.NPSUserResponse;

/**
 * Parcelable creator of {@link NPSUserResponse}, under the name its companion object uses.
 */
public final class b_2 implements Parcelable.Creator<NPSUserResponse> {

    @Override
    public NPSUserResponse createFromParcel(Parcel parcel) {
        return new NPSUserResponse(parcel);
    }

    @Override
    public NPSUserResponse[] newArray(int size) {
        return new NPSUserResponse[size];
    }
}
