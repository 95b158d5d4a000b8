/*
 * Immutable pair of an image's name and url; two images are equal only when both strings match,
 * and the hash folds name first, then url, with the multiplier 31.
 */
package app.calroto;

import kotlin.jvm.internal.Intrinsics;

public final class CalroToImage {

    public final String name;
    public final String url;

    public CalroToImage(String name, String url) {
        // Both strings must be non-null, which hashCode depends on; a question with no image holds
        // a null CalroToImage instead of one with empty fields.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CalroToImage)) return false;
        CalroToImage other = (CalroToImage) object;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return Intrinsics.areEqual(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.url.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CalroToImage(name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(')');
        return sb.toString();
    }

}
