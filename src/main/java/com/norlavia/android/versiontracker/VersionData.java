/*
 * Gson model of the payload: whether an update exists, and the rule that describes it.
 */
package com.norlavia.android.versiontracker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class VersionData {

    @SerializedName("update_available")
    public boolean isUpdateAvailable;

    public VersionUpgradeRule rule;

    public VersionData() {}
}
