/*
 * Parcelable record of a publication's title, sort order, link and image URL; CREATOR rebuilds
 * instances through an IndexedCreator.
 */
package app.publication2;

import android.os.Parcel;
import android.os.Parcelable;

import app.interop.IndexedCreator;

public final class Publication implements Parcelable {
    public static final Parcelable.Creator<Publication> CREATOR = new IndexedCreator(0x19);

    public final String imageUrl;

    public final int sortOrder;

    public final String title;

    public final String url;

    public Publication(final String title, final int sortOrder, final String url, final String imageUrl) {

        this.sortOrder = sortOrder;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        // Writes the int first, then title, url and imageUrl, and whatever reads the parcel must
        // take them in this same order. PublicationList reuses this method for each element.
        dest.writeInt(sortOrder);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(imageUrl);
    }
}
