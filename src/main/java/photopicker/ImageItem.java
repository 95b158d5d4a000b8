/*
 * Carries one picked image's URI, optional thumbnail URI and title, and can be passed through an
 * Android Parcel. Equality and hashing cover all three fields.
 */
package photopicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.Objects;

public final class ImageItem implements Parcelable {
    public static final Parcelable.Creator<ImageItem> CREATOR = new ParcelCreator(26);
    public final String title;
    public final Uri thumbnailUri;
    public final Uri uri;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ImageItem(Uri uri, Uri thumbnailUri, String title) {
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.title = title;
    }

    /**
     * Reads fields in the order writeToParcel writes them: uri, thumbnailUri, then title. Changing
     * either order would shift values into the wrong fields.
     */
    public ImageItem(Parcel parcel) {
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.thumbnailUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.title = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        if (!this.uri.equals(imageItem.uri)) {
            return false;
        }
        // Only thumbnailUri is compared null-tolerantly; uri and title are compared by calling
        // equals on this instance's values.
        if (!Objects.equals(this.thumbnailUri, imageItem.thumbnailUri)) {
            return false;
        }
        return this.title.equals(imageItem.title);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        Uri thumbnail = this.thumbnailUri;
        // A null thumbnail contributes 0, so hash values a, 0 and c give (a*31+0)*31+c.
        return ((hashCode + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31) + this.title.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.uri, i);
        parcel.writeParcelable(this.thumbnailUri, i);
        parcel.writeString(this.title);
    }
}
