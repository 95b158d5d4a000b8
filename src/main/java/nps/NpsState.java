/*
 * Immutable, parcelable snapshot of an NPS survey: the model, whether the text field is expanded,
 * the typed response and the vote position. Changes are made by building a new instance with copy.
 * Equality and hashing cover all four fields.
 */
package nps;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlavia.android.survey.data.nps.NpsModel;

import parcel.ParcelableCreator;

import hashing.HashCombiner;

import runtime.Intrinsics;

public final class NpsState implements Parcelable {
    public static final Parcelable.Creator<NpsState> CREATOR = new ParcelableCreator(20);
    public final NpsModel model;
    public final boolean editTextExpanded;
    public final String userResponse;
    public final int votePosition;

    public NpsState(NpsModel npsModel, boolean z, String str, int i) {
        Intrinsics.checkNotNullParameter(npsModel, "model");
        model = npsModel;
        editTextExpanded = z;
        userResponse = str;
        votePosition = i;
    }

    /**
     * A set bit in mask keeps the existing field: 2 keeps editTextExpanded (otherwise it becomes
     * true), 4 keeps userResponse and 8 keeps votePosition; otherwise the argument is used. For
     * example, mask 11 (binary 1011) keeps the expanded flag and vote and takes the new response.
     */
    public static NpsState copy(NpsState npsState, String userResponse, int votePosition, int mask) {
        NpsModel npsModel = npsState.model;
        boolean editTextExpanded = true;
        if ((mask & 2) != 0) {
            editTextExpanded = npsState.editTextExpanded;
        }
        if ((mask & 4) != 0) {
            userResponse = npsState.userResponse;
        }
        if ((mask & 8) != 0) {
            votePosition = npsState.votePosition;
        }
        Intrinsics.checkNotNullParameter(npsModel, "model");
        return new NpsState(npsModel, editTextExpanded, userResponse, votePosition);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsState)) {
            return false;
        }
        NpsState npsState = (NpsState) obj;
        // userResponse may be null, so the comparison goes through areEqual rather than equals.
        if (!Intrinsics.areEqual(this.model, npsState.model) || this.editTextExpanded != npsState.editTextExpanded || !Intrinsics.areEqual(this.userResponse, npsState.userResponse) || this.votePosition != npsState.votePosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // model.hashCode() times 31 is combined with the flag, then a null response adds 0, and
        // the result times 31 gets the vote's hash added.
        int hashCode = this.model.hashCode() * 31;
        int b = HashCombiner.add(hashCode, 31, this.editTextExpanded);
        String str = this.userResponse;
        return Integer.hashCode(this.votePosition) + ((b + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "NpsState(model=" + this.model + ", editTextExpanded=" + this.editTextExpanded + ", userResponse=" + this.userResponse + ", votePosition=" + this.votePosition + ")";
    }

    /**
     * Written in the order model, flag as 1 or 0, response, vote. Reading from a parcel has to
     * follow the same order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        this.model.writeToParcel(parcel, i);
        parcel.writeInt(this.editTextExpanded ? 1 : 0);
        parcel.writeString(this.userResponse);
        parcel.writeInt(this.votePosition);
    }
}
