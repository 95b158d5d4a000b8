/*
 * Gson-mapped dictation status: start and stop times, subscription and activity flags, login,
 * region and city, and an optional result whose presence marks the dictation as passed.
 */
package ru.mibevia.pdd.android.app.dictation.sync.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import ru.mibevia.pdd.android.app.dictation.top.model.TopInfoResult;

@Keep
public class DictationStatus {
    public String id;
    public boolean isStarted;
    public boolean isSubscribed;
    public boolean isDictationActive;
    public long timeStart;
    public long timeStop;
    public Long dictationStartTime;
    public String login;
    /**
     * The JSON key is time, not the field name.
     */
    @SerializedName("time")
    public long serverTime;

    public int examinationCount;

    public Integer regionId;
    public Integer cityId;

    public TopInfoResult result;

    public boolean isPassed() {
        return result != null;
    }

    /**
     * Null when there is no result, so callers must handle a missing position.
     */
    public Integer getTopPosition() {
        return result != null ? result.position : null;
    }
}
