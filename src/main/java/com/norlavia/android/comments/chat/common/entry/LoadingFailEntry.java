/*
 * Marker row for a failed load, placed by its timestamp alone.
 */
package com.norlavia.android.comments.chat.common.entry;

public class LoadingFailEntry extends ChatEntry {

    public LoadingFailEntry(long timestamp) {
        super(timestamp);
    }

}
