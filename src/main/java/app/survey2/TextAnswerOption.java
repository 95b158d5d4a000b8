/*
 * Parcelable survey answer option that pairs a non-null id with a non-null label, compared and
 * hashed as a value over both fields.
 */
package app.survey2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

public final class TextAnswerOption implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the shared ParcelCreator, which has to read the two
     * strings back in the id-then-label order writeToParcel writes them.
     */
    public static final Parcelable.Creator<TextAnswerOption> CREATOR = new ParcelCreator(18);


    public final String id;

    public final String label;


    public TextAnswerOption(String id, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextAnswerOption)) {
            return false;
        }
        TextAnswerOption option = (TextAnswerOption) object;
        if (!Intrinsics.areEqual(this.id, option.id)) {
            return false;
        }
        if (Intrinsics.areEqual(this.label, option.label)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds id, then label: an id of "a" (hash 97) and a label of "b" (hash 98) give 97*31+98
        // = 3105.
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    public String toString() {
        return "TextAnswerOption(id=" + this.id + ", label=" + this.label + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.label);
    }

}
