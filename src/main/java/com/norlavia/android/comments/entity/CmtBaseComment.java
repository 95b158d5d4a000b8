package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

/**
 * Fields that every comment from the comments server has; filled by name from JSON.
 */
@Keep
public class CmtBaseComment {
    public int id;
    public String commentKey;
    public String text;
    public String name;
    public String os;
    public long dateTime;
}
