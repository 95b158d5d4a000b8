package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.Utils;
import rg.ParcelableCreator;
import s.DataMap;
import sg.ParcelableBase;

/**
 * Only the data bundle is written to the parcel; the options field is never written.
 */
public final class ParcelableBundle extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableCreator(5);
    public final Bundle data;
    public DataMap options;

    public ParcelableBundle(Bundle bundle) {
        this.data = bundle;
    }

    @Override // sg.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishHeader after every field has been
        // written.
        int writeHeaderStart = Utils.writeHeaderStart(20293, parcel);
        Utils.writeBundle(parcel, 2, this.data);
        Utils.finishHeader(writeHeaderStart, parcel);
    }
}
