/*
 * Links a car number to a thread type and name, and Gson uses JSON keys identical to the field
 * names.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CmtProfileCar {

    @SerializedName(value = "carNumber")
    public String carNumber;

    @SerializedName(value = "threadType")
    public String threadType;

    @SerializedName(value = "threadName")
    public String threadName;

}
