/*
 * Carries one image's URI and text as a Parcelable; writeToParcel writes the URI and then the
 * text, and CREATOR reads them in that order. It defines no equals, so instances compare by
 * identity.
 */
package descriptions;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The text a user wrote for one picked image. */
public final class ImageDescription implements Parcelable {
    public final Uri uri;
    public final String text;

    public ImageDescription(Uri uri, String text) {
        this.uri = uri;
        this.text = text;
    }

    public static final Creator<ImageDescription> CREATOR = new Creator<ImageDescription>() {
        @Override
        public ImageDescription createFromParcel(Parcel in) {
            // The read order must match writeToParcel: the URI first, then the text.
            return new ImageDescription((Uri) in.readParcelable(Uri.class.getClassLoader()), in.readString());
        }

        @Override
        public ImageDescription[] newArray(int size) {
            return new ImageDescription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
        out.writeString(text);
    }
}
