/*
 * Parcelable form of a loaded state that keeps only the request, the page and the last-page flag;
 * the data itself is neither stored nor written. writeToParcel sends the fields in a fixed order,
 * and CREATOR, built with p_2, produces instances when unparcelling. equals and hashCode cover the
 * same three fields.
 */
package loadstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

import hashing.HashUtils;

public final class ParcelableContent implements LoadState {

    public static final Parcelable.Creator<ParcelableContent> CREATOR = new p_2(6);

    public final Parcelable request;

    public final int page;

    public final boolean isLastPage;

    public void writeToParcel(Parcel dest, int flags) {
        xq.j.e(dest, "dest");
        dest.writeParcelable(this.request, flags);
        dest.writeInt(this.page);
        // The boolean goes out as an int, 1 for true and 0 for false. A reader must take request,
        // page and then this flag in exactly this sequence.
        dest.writeInt((int) (this.isLastPage ? 1 : 0));
    }

    public ParcelableContent(Parcelable request, int page, boolean isLastPage) {
        xq.j.e(request, "request");
        this.request = request;
        this.page = page;
        this.isLastPage = isLastPage;
    }

    public int hashCode() {
        // request is dereferenced directly, so it must be non-null. Page then joins through
        // HashUtils.combine, and isLastPage adds 1231 or 1237.
        int result = this.request.hashCode() * 31;
        result = HashUtils.combine(this.page, result, 31);
        return result + Boolean.hashCode(this.isLastPage);
    }

    public String toString() {
        return "Content(request=" + this.request + ", page=" + this.page + ", isLastPage=" + this.isLastPage + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParcelableContent) {
                ParcelableContent that = (ParcelableContent)other;
                if (xq.j.a(this.request, that.request) && this.page == that.page && this.isLastPage == that.isLastPage) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * 0 declares that the written contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
