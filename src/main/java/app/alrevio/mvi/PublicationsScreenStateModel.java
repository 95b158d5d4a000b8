/*
 * Immutable Parcelable snapshot holding a PublicationList, two long ids, an int position and a
 * boolean hasMore. The fields are written in a fixed order that PublicationsParcelCreator kind 2
 * reads back.
 */
package app.alrevio.mvi;

import android.os.Parcel;
import android.os.Parcelable;

import app.publication2.PublicationList;

import xq.Intrinsics;

public final class PublicationsScreenStateModel implements Parcelable {
    public static final Parcelable.Creator<PublicationsScreenStateModel> CREATOR = new PublicationsParcelCreator(2);
    public final boolean hasMore;

    public final int position;
    public final long firstId;
    public final long lastId;
    public final PublicationList publications;

    public PublicationsScreenStateModel(PublicationList publicationList, long firstId, long lastId, int position, boolean hasMore) {
        Intrinsics.checkNotNullParameter(publicationList, "publications");
        this.publications = publicationList;
        this.firstId = firstId;
        this.lastId = lastId;
        this.position = position;
        this.hasMore = hasMore;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The list writes itself first, and the creator reads it with PublicationList.CREATOR
        // before the longs, so this order must match createFromParcel.
        this.publications.writeToParcel(parcel, i);
        parcel.writeLong(this.firstId);
        parcel.writeLong(this.lastId);
        parcel.writeInt(this.position);
        // The boolean is stored as int 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(this.hasMore ? 1 : 0);
    }
}
