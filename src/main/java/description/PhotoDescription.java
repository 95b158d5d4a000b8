/*
 * Holds a photo's URI and its user-written text as an immutable Parcelable value. writeToParcel
 * writes the URI and then the text, and CREATOR reads them back in that same order. Equality and
 * hash use both fields, so two descriptions match only when the URI and the text are both equal.
 */
package description;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The text the user wrote for one picked photo.
 */
public final class PhotoDescription implements Parcelable {
    public final Uri uri;
    public final String description;

    public PhotoDescription(Uri uri, String description) {
        this.uri = uri;
        this.description = description;
    }

    public Uri getUri() {
        return uri;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(description);
    }

    public static final Creator<PhotoDescription> CREATOR = new Creator<PhotoDescription>() {
        @Override
        public PhotoDescription createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote: the URI first, through Uri's class loader,
            // then the text; a null written for either comes back as null.
            return new PhotoDescription((Uri) in.readParcelable(Uri.class.getClassLoader()), in.readString());
        }

        @Override
        public PhotoDescription[] newArray(int size) {
            return new PhotoDescription[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoDescription)) return false;
        PhotoDescription other = (PhotoDescription) o;
        // Objects.equals lets null URIs or null texts compare as equal.
        return java.util.Objects.equals(uri, other.uri) && java.util.Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(uri, description);
    }
}
