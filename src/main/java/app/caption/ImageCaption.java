/*
 * Pairs a media URI with its caption text so the pair can travel through Android Parcels; two
 * captions are equal when both their URI and text are equal.
 */
package app.caption;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ImageCaption implements Parcelable {
    /**
     * Android calls CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ImageCaption> CREATOR = new ParcelCreator(28);
    public final String text;
    public final Uri uri;

    public ImageCaption(Uri uri, String str) {
        this.uri = uri;
        this.text = str;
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
        if (!(obj instanceof ImageCaption)) {
            return false;
        }
        ImageCaption imageCaption = (ImageCaption) obj;
        if (!this.uri.equals(imageCaption.uri)) {
            return false;
        }
        return this.text.equals(imageCaption.text);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order, URI then text, must match the read order in the Parcel constructor, or
        // fields would be read from the wrong slots.
        parcel.writeParcelable(this.uri, i);
        parcel.writeString(this.text);
    }

    public ImageCaption(Parcel parcel) {
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.text = parcel.readString();
    }
}
