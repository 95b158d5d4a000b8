/*
 * Immutable notification model carrying a package id and an APK download URL, both required to be
 * non-null at construction. It is a Parcelable: writeToParcel writes the two strings in field
 * order, and CREATOR hands unparcelling to ModelCreator with the selector 23. equals, hashCode and
 * toString all use both fields, so two models with the same pair of strings are equal.
 */
package ru.mibevia.pdd.android.app.core.notification.channel.newapp;

import util.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlavia.android.alrevio.notification.NotificationModel;
import com.google.android.material.datepicker.ModelCreator;

import intrinsics.Intrinsics;

public final class NewAppNotificationModel implements NotificationModel {
    public final String packageId;
    public final String apkDownloadUrl;

    public NewAppNotificationModel(String packageId, String apkDownloadUrl) {
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        Intrinsics.checkNotNullParameter(apkDownloadUrl, "apkDownloadUrl");
        this.packageId = packageId;
        this.apkDownloadUrl = apkDownloadUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A reader must take the strings back in this same order, package id first.
        dest.writeString(packageId);
        dest.writeString(apkDownloadUrl);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewAppNotificationModel)) {
            return false;
        }
        NewAppNotificationModel that = (NewAppNotificationModel) other;
        if (!Intrinsics.areEqual(packageId, that.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(apkDownloadUrl, that.apkDownloadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null after construction, so no null check is needed here; the 31
        // multiplier keeps two models with swapped values from usually sharing a hash.
        return 31 * packageId.hashCode() + apkDownloadUrl.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("NewAppNotificationModel(packageId=").append(packageId).append(", apkDownloadUrl="), apkDownloadUrl,
                ')');
    }

    public static final Parcelable.Creator<NewAppNotificationModel> CREATOR = new ModelCreator(23);

}
