/*
 * Link variant holding one non-null url, with the same shape as BrowserLink. Equality, hash and
 * text come from the url, and the Parcel form is that single string. The class itself
 * distinguishes the two kinds, since equals never matches the other variant.
 */
package app.bulletin2;

import android.os.Parcel;
import android.os.Parcelable;

import common.DataClassSupport;
import school.data.ParcelCreator;
import runtime.Intrinsics;

public final class WebViewLink implements Link {
    /**
     * Android looks up this static CREATOR field by name; it must read back the one string
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<WebViewLink> CREATOR = new ParcelCreator(7);
    public final String url;

    public WebViewLink(String url) {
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
        if (!(obj instanceof WebViewLink)) {
            return false;
        }
        // Only the url is compared, and only against another WebViewLink.
        return Intrinsics.areEqual(this.url, ((WebViewLink) obj).url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return DataClassSupport.appendAndBuild(new StringBuilder("WebViewLink(url="), this.url, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.url);
    }
}
