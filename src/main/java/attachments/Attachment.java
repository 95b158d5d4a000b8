package attachments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

/**
 * A file attached by the user, kept by its uri; the shared creator (kind 25) reads it back through
 * the parcel constructor.
 */
public final class Attachment implements Parcelable {
    public static final Parcelable.Creator<Attachment> CREATOR = new ParcelCreator(25);

    public final Uri uri;

    public Attachment(Parcel parcel) {
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
    }
}
