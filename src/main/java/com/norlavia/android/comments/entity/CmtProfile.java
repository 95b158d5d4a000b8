/*
 * Profile fields that Gson maps from JSON keys, with the avatar string taken from avatar_100;
 * implements Serializable for Java serialization.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CmtProfile implements Serializable {
    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "user_id")
    public int userId;

    @SerializedName(value = "display_name")
    public String displayName;

    @SerializedName(value = "avatar_100")
    public String avatar;
}
