/*
 * Parcelable form of a further-page load that keeps the request and page number but no data.
 * Fields go out as request, then page, and equals and hashCode cover both.
 */
package loadstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

public final class ParcelableMoreLoading implements LoadState {

    public static final Parcelable.Creator<ParcelableMoreLoading> CREATOR = new p_2(8);

    public final Parcelable request;

    public final int page;

    public void writeToParcel(Parcel dest, int flags) {
        xq.j.e(dest, "dest");
        dest.writeParcelable(this.request, flags);
        // page follows request, so a reader must take them in that order.
        dest.writeInt(this.page);
    }

    public ParcelableMoreLoading(Parcelable request, int page) {
        xq.j.e(request, "request");
        this.request = request;
        this.page = page;
    }

    public int hashCode() {
        int result = this.request.hashCode() * 31;
        // Example: a request hashing to 10 with page 3 gives 10*31 + 3 = 313. request must be
        // non-null because its hashCode is called directly.
        return result + Integer.hashCode(this.page);
    }

    public String toString() {
        return "MoreLoading(request=" + this.request + ", page=" + this.page + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParcelableMoreLoading) {
                ParcelableMoreLoading that = (ParcelableMoreLoading)other;
                if (xq.j.a(this.request, that.request) && this.page == that.page) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * 0 means no file descriptors are among the written contents.
     */
    public int describeContents() {
        return 0;
    }
}
