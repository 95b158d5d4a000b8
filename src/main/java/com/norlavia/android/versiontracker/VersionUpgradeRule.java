package com.norlavia.android.versiontracker;

import androidx.annotation.Keep;

import annotations.JsonField;

/**
 * Update rule; updateMode "U" triggers a notification, and updateInfo holds the text shown.
 */
@Keep
class VersionUpgradeRule {

    @JsonField("update_mode")
    public String updateMode;

    @JsonField("last_version")
    public UpdateInfo updateInfo;

    public VersionUpgradeRule() {}

    @Keep
    public static class UpdateInfo {

        @JsonField("update_text")
        public String updateText;
    }
}
