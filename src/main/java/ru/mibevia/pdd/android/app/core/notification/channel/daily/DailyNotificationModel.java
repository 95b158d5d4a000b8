/*
 * Holds the title, text and optional learning-streak data of a daily notification. Instances are
 * compared and hashed by value and written to a Parcel in a fixed order.
 */
package ru.mibevia.pdd.android.app.core.notification.channel.daily;

import hashing.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlavia.android.alrevio.notification.NotificationModel;
import com.google.android.material.datepicker.p_2;

import app.notification2.LearningStreakPushData;

import runtime.Intrinsics;

public final class DailyNotificationModel implements NotificationModel {
    public static final Parcelable.Creator<DailyNotificationModel> CREATOR = new p_2(17);
    /**
     * May be null, whereas title and text are null-checked in the constructor.
     */
    public final LearningStreakPushData learningStreakInfo;
    public final String text;
    public final String title;

    public DailyNotificationModel(String title, String text, LearningStreakPushData learningStreakPushData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
        this.learningStreakInfo = learningStreakPushData;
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
        if (!(obj instanceof DailyNotificationModel)) {
            return false;
        }
        DailyNotificationModel dailyNotificationModel = (DailyNotificationModel) obj;
        return Intrinsics.areEqual(this.title, dailyNotificationModel.title) && Intrinsics.areEqual(this.text, dailyNotificationModel.text) && Intrinsics.areEqual(this.learningStreakInfo, dailyNotificationModel.learningStreakInfo);
    }

    @Override
    public final int hashCode() {
        // Only totalDaysLearned from the streak data enters the hash, with 0 for null. Two models
        // that differ elsewhere in their streak data can therefore share a hash while equals still
        // tells them apart.
        int combine = HashUtils.combine(this.title.hashCode() * 31, 31, this.text);
        LearningStreakPushData learningStreakPushData = this.learningStreakInfo;
        return combine + (learningStreakPushData == null ? 0 : Integer.hashCode(learningStreakPushData.totalDaysLearned));
    }

    @Override
    public final String toString() {
        return "DailyNotificationModel(title=" + this.title + ", text=" + this.text + ", learningStreakInfo=" + this.learningStreakInfo + ")";
    }

    /**
     * The order is title, then text, then an int flag. The flag is 0 when learningStreakInfo is
     * null, and nothing more is written; otherwise it is 1, followed by the streak data's own
     * parcel form. Whatever reads this Parcel must consume the fields in that same order.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.text);
        LearningStreakPushData learningStreakPushData = this.learningStreakInfo;
        if (learningStreakPushData == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        learningStreakPushData.writeToParcel(dest, flags);
    }
}
