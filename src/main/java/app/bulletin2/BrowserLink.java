/*
 * Link variant carrying one non-null url. Equality, hash and text all come from that url alone,
 * and the Parcel form is just the url string, so the CREATOR must read back exactly one string.
 */
package app.bulletin2;

import android.os.Parcel;
import android.os.Parcelable;

import common.DataClassSupport;
import school.data.ParcelCreator;
import runtime.Intrinsics;

public final class BrowserLink implements Link {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BrowserLink> CREATOR = new ParcelCreator(6);
    public final String url;

    public BrowserLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserLink)) {
            return false;
        }
        // Only the url is compared. A WebViewLink with the same url never matches, because the
        // instanceof test fails first.
        return Intrinsics.areEqual(this.url, ((BrowserLink) obj).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return DataClassSupport.appendAndBuild(new StringBuilder("BrowserLink(url="), this.url, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The single string is the whole Parcel form, matching what CREATOR must read.
        dest.writeString(this.url);
    }
}
