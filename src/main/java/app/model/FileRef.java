/*
 * Immutable Parcelable pair of a File and an Android Uri. Two instances are equal only when both
 * the file and the uri are equal, and the hash mixes both fields. Parceling writes the file as a
 * Serializable and then the uri as a Parcelable, and the Parcel constructor reads them back in
 * that same order.
 */
package app.model;

import school.data.ParcelCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class FileRef implements Parcelable {
    public static final Parcelable.Creator<FileRef> CREATOR = new ParcelCreator(12);
    public final File file;
    public final Uri uri;

    public FileRef(File file2, Uri uri2) {
        this.file = file2;
        this.uri = uri2;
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
        if (!(obj instanceof FileRef)) {
            return false;
        }
        FileRef fileRef = (FileRef) obj;
        if (!this.file.equals(fileRef.file)) {
            return false;
        }
        if (!this.uri.equals(fileRef.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the file hash by 31 and adds the uri hash, so a file hash of 2 and a uri hash
        // of 5 give 2 * 31 + 5 = 67.
        return this.uri.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.file);
        parcel.writeParcelable(this.uri, i);
    }

    /**
     * Reads must follow the order used in writeToParcel; reading them in the other order would try
     * to cast the uri's data to a File.
     */
    public FileRef(Parcel parcel) {
        this.file = (File) parcel.readSerializable();
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }
}
