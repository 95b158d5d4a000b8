package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

/**
 * A user mentioned in a message being written: the text shown ("@name") and the user id.
 */
@Keep
public class CmtMention implements Comparable<CmtMention> {

    public String userName;
    public int userId;

    public CmtMention(String userName, int userId) {
        this.userName = userName;
        this.userId = userId;
    }

    /**
     * Same user id and name compare as 0, so one user is mentioned once.
     */
    @Override
    public int compareTo(CmtMention another) {
        if (userId != another.userId) {
            return userId < another.userId ? -1 : 1;
        }
        return String.valueOf(userName).compareTo(String.valueOf(another.userName));
    }
}
