/*
 * Gson model of the update rule. The value U in update_mode makes VersionTracker show a
 * notification, and last_version is a nested object that carries update_text.
 */
package com.norlavia.android.versiontracker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class VersionUpgradeRule {

    @SerializedName("update_mode")
    public String updateMode;

    @SerializedName("last_version")
    public UpdateInfo updateInfo;

    public VersionUpgradeRule() {}

    @Keep
    public static class UpdateInfo {

        @SerializedName("update_text")
        public String updateText;
    }
}
