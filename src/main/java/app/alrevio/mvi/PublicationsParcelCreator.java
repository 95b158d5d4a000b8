/*
 * One creator serves three Parcelable types, chosen by kind. Kind 0 yields the
 * EmptyPublicationsState singleton, kind 1 a fresh StateHolderModel, and any other value a
 * PublicationsScreenStateModel read field by field.
 */
package app.alrevio.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import app.publication2.PublicationList;

import xq.Intrinsics;

public final class PublicationsParcelCreator implements Parcelable.Creator {
    public final int kind;

    public PublicationsParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker int written by writeToParcel; its value is not checked.
                parcel.readInt();
                return EmptyPublicationsState.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return new StateHolderModel();
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow the write order:
                // list, firstId, lastId, position, then hasMore, which is true for any nonzero
                // int.
                return new PublicationsScreenStateModel(PublicationList.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt() != 0);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new EmptyPublicationsState[i];
            case 1:
                return new StateHolderModel[i];
            default:
                return new PublicationsScreenStateModel[i];
        }
    }
}
