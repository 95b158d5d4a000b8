/*
 * Represents a comment written on the device before it is sent: Gson maps its fields to JSON keys,
 * renaming three of them, and each instance gets a random UUID commentKey at construction. That
 * key alone drives equals and hashCode, and equalsToComment uses it to match a CmtBaseComment.
 * Timestamps are whole seconds since the epoch: creationTimestamp orders comments, and
 * resendTimestamp opens a 300-second window checked by isNeedToSend.
 */
package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.norlavia.android.comments.annotation.DontSerializeGson;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

@Keep
public class CmtNewComment implements Comparable<CmtNewComment> {
    public static final int TIME_TO_AUTOSEND_SECONDS = 300;
    /**
     * Generated once per instance, so two separately built comments never share a key unless it is
     * assigned.
     */
    public String commentKey = UUID.randomUUID().toString();
    public String text;
    public String name;
    public String email;
    public int parentId;
    public String threadType;
    public String threadName;
    public String appName;
    public String os;
    public int[] images;

    @SerializedName(value = "replyNames")
    public String mentionNames;
    @SerializedName(value = "replyProfileIds")
    public String mentionUserIds;
    @SerializedName(value = "pastafarian")
    public String spy;

    @DontSerializeGson
    public CmtReplyData replyData;
    @DontSerializeGson
    public long creationTimestamp = System.currentTimeMillis() / 1000;
    @DontSerializeGson
    public long sortTimestamp;
    @DontSerializeGson
    public long resendTimestamp;
    @DontSerializeGson
    public int id;
    @DontSerializeGson
    public String imageUri;

    public void resetSorting() {
        sortTimestamp = System.currentTimeMillis() / 1000;
    }

    public void resend() {
        resendTimestamp = System.currentTimeMillis() / 1000;
    }

    public boolean isNeedToSend() {
        // True while no more than TIME_TO_AUTOSEND_SECONDS have passed since resend(): resend at
        // 1000 gives true at 1300 (300 <= 300) and false at 1301. With resendTimestamp still 0 the
        // difference is the whole epoch time, so the result is false.
        return System.currentTimeMillis() / 1000 - resendTimestamp <= TIME_TO_AUTOSEND_SECONDS;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CmtNewComment)) return false;

        CmtNewComment that = (CmtNewComment) o;

        // equals compares only commentKey, and hashCode is derived from the same key.
        return commentKey.equals(that.commentKey);
    }

    @Override
    public int hashCode() {
        return commentKey.hashCode();
    }

    /**
     * Сортировка по возрастанию даты создания.
     */
    @Override
    public int compareTo(CmtNewComment another) {
        // Compares the longs explicitly instead of subtracting them, so a large gap cannot
        // overflow an int.
        return creationTimestamp < another.creationTimestamp ? -1 : (creationTimestamp == another.creationTimestamp ? 0 : 1);
    }

    public boolean equalsToComment(CmtBaseComment comment) {
        // A non-null server key decides the match by itself, and a key mismatch returns false
        // without comparing text.
        if (comment.commentKey != null) {
            return comment.commentKey.equals(this.commentKey);
        } else if ("Android".equals(comment.os)) {
            // Without a key, comments whose os is "Android" match on identical text; this branch
            // needs this.text to be non-null.
            return text.contentEquals(comment.text);
        }

        return false;
    }
}
