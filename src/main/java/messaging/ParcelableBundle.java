/*
 * Wraps a Bundle so it can be written to a Parcel in the SafeParcelable layout. writeToParcel
 * opens an object header, writes data as field id 2 (false skips a null bundle instead of writing
 * it), then closes the header.
 */
package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import rg.ParcelableCreator;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableCreator(5);
    public final Bundle data;
    public ArrayMap options;

    public ParcelableBundle(Bundle bundle) {
        this.data = bundle;
    }

    @Override // AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int writeHeaderStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, this.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, writeHeaderStart);
    }
}
