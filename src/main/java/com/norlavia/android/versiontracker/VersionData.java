package com.norlavia.android.versiontracker;

import androidx.annotation.Keep;

import annotations.JsonField;

/**
 * Payload inside the response; the rule is read only when an update is available.
 */
@Keep
class VersionData {

    @JsonField("update_available")
    public boolean isUpdateAvailable;

    public VersionUpgradeRule rule;

    public VersionData() {}
}
