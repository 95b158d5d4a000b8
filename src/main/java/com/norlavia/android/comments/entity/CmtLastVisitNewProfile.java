package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Profile update body carrying the user's last visits to threads.
 */
@Keep
public class CmtLastVisitNewProfile extends CmtNewProfile {

    @SerializedName(value = "lastVisit")
    public LastVisit[] lastVisit;
}
