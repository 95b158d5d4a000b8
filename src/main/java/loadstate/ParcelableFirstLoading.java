/*
 * Parcelable form of a first load that keeps only the request. writeToParcel writes just that
 * Parcelable, and equals and hashCode depend on it alone, so the request's own equality decides
 * this one's.
 */
package loadstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

public final class ParcelableFirstLoading implements LoadState {

    public static final Parcelable.Creator<ParcelableFirstLoading> CREATOR = new p_2(7);

    public final Parcelable request;

    public void writeToParcel(Parcel dest, int flags) {
        xq.j.e(dest, "dest");
        // flags are passed on unchanged, so the request is written with the caller's options.
        dest.writeParcelable(this.request, flags);
    }

    public ParcelableFirstLoading(Parcelable request) {
        xq.j.e(request, "request");
        this.request = request;
    }

    public int hashCode() {
        // request is dereferenced without a check, so it must be non-null.
        return this.request.hashCode();
    }

    public String toString() {
        return "FirstLoading(request=" + this.request + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParcelableFirstLoading) {
                ParcelableFirstLoading that = (ParcelableFirstLoading)other;
                if (xq.j.a(this.request, that.request)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }
}
