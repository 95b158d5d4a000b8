/*
 * Parcelable form of a refresh that keeps the request, page, last-page flag and forced-loading
 * flag, but not the data or loadingState. writeToParcel writes these four in field order, with the
 * two booleans as ints 1 or 0. equals and hashCode cover the same four fields.
 */
package loadstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

import hashing.HashUtils;
import util.HashCodes;

public final class ParcelableRefreshing implements LoadState {

    public static final Parcelable.Creator<ParcelableRefreshing> CREATOR = new p_2(10);

    public final Parcelable request;

    public final int page;

    public final boolean isLastPage;

    public final boolean isForcedLoading;

    public void writeToParcel(Parcel dest, int flags) {
        xq.j.e(dest, "dest");
        dest.writeParcelable(this.request, flags);
        dest.writeInt(this.page);
        dest.writeInt((int) (this.isLastPage ? 1 : 0));
        // isForcedLoading is written last. A reader taking the fields in any other order would
        // swap or misread the two flags.
        dest.writeInt((int) (this.isForcedLoading ? 1 : 0));
    }

    public ParcelableRefreshing(Parcelable request, int page, boolean isLastPage, boolean isForcedLoading) {
        xq.j.e(request, "request");
        this.request = request;
        this.page = page;
        this.isLastPage = isLastPage;
        this.isForcedLoading = isForcedLoading;
    }

    public int hashCode() {
        int result = this.request.hashCode() * 31;
        // After request*31, page joins through HashUtils.combine and isLastPage through
        // HashCodes.combine. isForcedLoading is then added as Boolean.hashCode, 1231 for true or
        // 1237 for false. request must be non-null because its hashCode is called directly.
        result = HashCodes.combine(HashUtils.combine(this.page, result, 31), 31, this.isLastPage);
        return result + Boolean.hashCode(this.isForcedLoading);
    }

    public String toString() {
        return "Refreshing(request=" + this.request + ", page=" + this.page + ", isLastPage=" + this.isLastPage + ", isForcedLoading=" + this.isForcedLoading + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParcelableRefreshing) {
                ParcelableRefreshing that = (ParcelableRefreshing)other;
                // request is compared through xq.j.a and the three primitives with ==.
                if (xq.j.a(this.request, that.request) && this.page == that.page) {
                    if (this.isLastPage == that.isLastPage && this.isForcedLoading == that.isForcedLoading) {
                        return true;
                    }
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
