/*
 * Parcelable value marking a span inside one SearchField by start and end index, compared and
 * hashed on all three parts. writeToParcel writes the field's name, then start, then end, so
 * whatever reads the parcel must take them in that order.
 */
package app.search4;

import a0.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

import app.search2.SearchField;

import xq.Intrinsics;

public final class SearchPhraseLocation implements Parcelable {
    public static final Creator<SearchPhraseLocation> CREATOR = new p_2(25);

    public final SearchField field;
    public final int endIndex;
    public final int startIndex;

    /**
     * Takes startIndex before endIndex although endIndex is declared first; nothing here checks
     * that start is at most end.
     */
    public SearchPhraseLocation(SearchField field, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(field, "field");
        this.field = field;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SearchPhraseLocation)) return false;

        SearchPhraseLocation object = (SearchPhraseLocation) other;

        if (this.field != object.field) return false;

        if (this.startIndex != object.startIndex) return false;

        if (this.endIndex != object.endIndex) return false; else return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.field.hashCode();

        // Example: with field hash f, start 2 and end 7 the result is (f * 31 + 2) * 31 + 7.
        hashCode = (hashCode * 31 + this.startIndex) * 31;

        int endIndex = this.endIndex;

        int endIndexHashCode = Integer.hashCode(endIndex);

        hashCode = hashCode + endIndexHashCode;

        return hashCode;
    }

    @Override
    public final String toString() {
        return HashUtils.endToStringInt(new StringBuilder("SearchPhraseLocation(field=").append(this.field).append(", startIndex=").append(this.startIndex)
                .append(", endIndex="), this.endIndex, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The field goes in as its name() string rather than an ordinal, so reading it back
        // depends on that name still resolving.
        dest.writeString(this.field.name());
        dest.writeInt(this.startIndex);
        dest.writeInt(this.endIndex);
    }
}
