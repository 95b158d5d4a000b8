/*
 * Rebuilds safe-parcel models from a Parcel by walking the field headers up to the object's end;
 * only kind 5 is read, and any other kind throws from both methods.
 */
package rg;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import messaging.ParcelableBundle;

/**
 * Parcelable creator shared by safe-parcel models (a header, then fields by id); {@link #kind}
 * selects the model (5: {@link ParcelableBundle}, its bundle in field 2).
 */
public final class ParcelableCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 5: {
                // The returned end position bounds the loop, so reading stops at this object's
                // data.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle data = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Fields other than 2 are skipped. If field 2 never appears, the bundle stays
                    // null and is passed on as null.
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        data = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Checks that the read position has landed exactly on the end.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableBundle(data);
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 5: return new ParcelableBundle[size];
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }
}
