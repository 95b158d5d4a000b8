/*
 * Records when a thread, identified by type and name, was last visited. The date is stored as the
 * string from StringUtils.toTDateFormat, and Gson uses the field names as keys.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.norlavia.android.comments.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Keep
public class LastVisit {

    @SerializedName(value = "threadType")
    public String threadType;

    @SerializedName(value = "threadName")
    public String threadName;

    @SerializedName(value = "lastVisit")
    public String lastVisit;

    public LastVisit(String threadType, String threadName, Date date) {
        this.threadType = threadType;
        this.threadName = threadName;
        this.lastVisit = StringUtils.toTDateFormat(date);
    }

    /**
     * Leaves all three fields null, which gives Gson a no-argument constructor when reading.
     */
    public LastVisit() { }

}
