package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The part of a comment kept with an attached image in the image viewer: its time and author name.
 */
@Keep
public class CmtAttachComment implements Serializable {
    public long dateTime;
    public String name;
}
