package parcels;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

/**
 * A bundle of values carried as a parcelable; the shared creator (kind 10) hands it the whole
 * parcel to read back.
 */
public final class ParcelableData implements Parcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new TypedParcelCreator(10);

    public final Bundle data;

    public ParcelableData(Parcel parcel) {
        this.data = parcel.readBundle(ParcelableData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.data);
    }
}
