package com.norlavia.android.comments.chat.date;

import com.norlavia.android.comments.chat.common.entry.ChatEntry;

/** The chat list's date header of one day; its timestamp is the day's start in milliseconds. */
public class DateEntry extends ChatEntry {

    public DateEntry(long dayStart) {
        super(dayStart);
    }
}
