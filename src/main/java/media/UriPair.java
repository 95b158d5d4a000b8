/*
 * Parcelable pair of two Uris with equality by value. The Parcel constructor reads the Uris in the
 * same order that writeToParcel writes them: first, then second.
 */
package media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class UriPair implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UriPair> CREATOR = new ParcelCreator(11);
    public final Uri firstUri;
    public final Uri secondUri;

    public UriPair(Uri uri, Uri uri2) {
        this.firstUri = uri;
        this.secondUri = uri2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UriPair)) {
            return false;
        }
        UriPair uriPair = (UriPair) obj;
        // Compares through the Uris' own equals, so the first Uri of this pair must not be null.
        if (!this.firstUri.equals(uriPair.firstUri)) {
            return false;
        }
        return this.secondUri.equals(uriPair.secondUri);
    }

    public UriPair(Parcel parcel) {
        // The read order must match writeToParcel, or the two Uris come back swapped.
        this.firstUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.secondUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.firstUri, i);
        parcel.writeParcelable(this.secondUri, i);
    }
}
