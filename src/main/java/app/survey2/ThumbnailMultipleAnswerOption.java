/*
 * Parcelable answer option of the kind ThumbnailMultipleQuestion parcels, holding a non-null id,
 * label and thumbnailUrl. It is compared, hashed, printed and parceled as one value over those
 * three strings.
 */
package app.survey2;

import app.util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

public final class ThumbnailMultipleAnswerOption implements Parcelable {

    /**
     * Rebuilds options from a Parcel through the shared ParcelCreator; reading has to follow the
     * id, label, thumbnailUrl order writeToParcel uses.
     */
    public static final Parcelable.Creator<ThumbnailMultipleAnswerOption> CREATOR = new ParcelCreator(22);


    public final String id;

    public final String label;

    public final String thumbnailUrl;


    public ThumbnailMultipleAnswerOption(String id, String label, String thumbnailUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.id = id;
        this.label = label;
        this.thumbnailUrl = thumbnailUrl;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThumbnailMultipleAnswerOption)) {
            return false;
        }
        ThumbnailMultipleAnswerOption option = (ThumbnailMultipleAnswerOption) object;
        if (!Intrinsics.areEqual(this.id, option.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, option.label)) {
            return false;
        }
        if (Intrinsics.areEqual(this.thumbnailUrl, option.thumbnailUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Starts from the id hash times 31 and combines the label through the helper; the
        // thumbnailUrl hash is then added with no further multiplier.
        int c = HashUtils.combineString(this.id.hashCode() * 31, 31, this.label);
        return this.thumbnailUrl.hashCode() + c;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ThumbnailMultipleAnswerOption(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", thumbnailUrl=");
        return HashUtils.appendLast(sb, this.thumbnailUrl, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        // Writes the three strings in constructor order; ThumbnailMultipleQuestion calls this once
        // per option, after writing the option count.
        parcel.writeString(this.thumbnailUrl);
    }

}
