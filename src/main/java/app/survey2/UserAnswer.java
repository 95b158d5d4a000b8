/*
 * Parcelable record of a user's response as two non-null string lists, ignored and selected,
 * compared, hashed and parceled as a value.
 */
package app.survey2;

import app.util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import school.data.ParcelCreator;

public final class UserAnswer implements Parcelable {

    /**
     * Rebuilds answers from a Parcel through the shared ParcelCreator, which has to read the
     * ignored list before the selected list, matching writeToParcel.
     */
    public static final Parcelable.Creator<UserAnswer> CREATOR = new ParcelCreator(24);


    public final List ignored;

    public final List selected;


    public UserAnswer(List ignored, List selected) {
        Intrinsics.checkNotNullParameter(ignored, "ignored");
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.ignored = ignored;
        this.selected = selected;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAnswer)) {
            return false;
        }
        UserAnswer userAnswer = (UserAnswer) obj;
        if (!Intrinsics.areEqual(this.ignored, userAnswer.ignored)) {
            return false;
        }
        return Intrinsics.areEqual(this.selected, userAnswer.selected);
    }

    public int hashCode() {
        // By the List contract an empty list hashes to 1, so an answer with both lists empty
        // hashes to 1*31+1 = 32.
        return this.selected.hashCode() + (this.ignored.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserAnswer(ignored=");
        sb.append(this.ignored);
        sb.append(", selected=");
        return HashUtils.appendLastObject(sb, this.selected, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeStringList expects String elements; the ignored list goes first, in the same order
        // as the constructor.
        parcel.writeStringList(this.ignored);
        parcel.writeStringList(this.selected);
    }

}
