/*
 * A Parcelable value carrying the total number of days learned, attached to a daily notification
 * model to mark it as a learning streak push. Only that one int is written to the parcel, and
 * equality, hash code and string form all derive from it. Two instances with the same count are
 * therefore interchangeable.
 */
package app.notification2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.p_2;

import kotlin.jvm.internal.Intrinsics;

import textutil.HashUtils;

public final class LearningStreakPushData implements Parcelable {

    /**
     * Parcels written by writeToParcel hold just the int count, so that single int is all this
     * creator has to restore.
     */
    public static final Parcelable.Creator<LearningStreakPushData> CREATOR = new p_2(18);
    
    public final int totalDaysLearned;

    public LearningStreakPushData(final int totalDaysLearned) {
        this.totalDaysLearned = totalDaysLearned;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof LearningStreakPushData)) {
                return false;
            }
            final LearningStreakPushData learningStreakPushData = (LearningStreakPushData) o;
            if (this.totalDaysLearned != learningStreakPushData.totalDaysLearned) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.totalDaysLearned);
    }

    @Override
    public final String toString() {
        // Produces, for example, LearningStreakPushData(totalDaysLearned=12) for a count of 12.
        return HashUtils.appendClosing(new StringBuilder("LearningStreakPushData(totalDaysLearned="), this.totalDaysLearned, ')');
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.totalDaysLearned);
    }
}
