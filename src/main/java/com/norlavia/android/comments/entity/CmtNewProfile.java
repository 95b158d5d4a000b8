/*
 * Holds a display name that Gson reads and writes under the JSON key display_name.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CmtNewProfile {
    @SerializedName(value="display_name")
    public String displayName;
}
