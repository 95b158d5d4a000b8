/*
 * Parcelable answer option of the kind TextMultipleQuestion parcels, holding a non-null id, label
 * and description. It is compared, hashed, printed and parceled as one value over those three
 * strings.
 */
package app.survey2;

import app.util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

public final class TextMultipleAnswerOption implements Parcelable {

    /**
     * Rebuilds options from a Parcel through the shared ParcelCreator; reading has to follow the
     * id, label, description order writeToParcel uses, since a parcel stores no field names.
     */
    public static final Parcelable.Creator<TextMultipleAnswerOption> CREATOR = new ParcelCreator(19);


    public final String description;

    public final String id;

    public final String label;


    public TextMultipleAnswerOption(String id, String label, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.label = label;
        this.description = description;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMultipleAnswerOption)) {
            return false;
        }
        TextMultipleAnswerOption textMultipleAnswerOption = (TextMultipleAnswerOption) obj;
        if (!Intrinsics.areEqual(this.id, textMultipleAnswerOption.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, textMultipleAnswerOption.label)) {
            return false;
        }
        if (Intrinsics.areEqual(this.description, textMultipleAnswerOption.description)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Starts from the id hash times 31, combines the label through the helper, and adds the
        // description hash last with no further multiplier, in the same field order equals checks.
        return this.description.hashCode() + HashUtils.combineString(this.id.hashCode() * 31, 31, this.label);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextMultipleAnswerOption(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", description=");
        return HashUtils.appendLast(sb, this.description, ')');
    }

    /**
     * Writes the three strings in constructor order; TextMultipleQuestion calls this once per
     * option, after it has written the option count.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeString(this.description);
    }

}
