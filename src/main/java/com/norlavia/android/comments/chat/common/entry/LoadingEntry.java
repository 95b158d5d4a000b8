/*
 * Marker row for a load in progress, placed by its timestamp alone.
 */
package com.norlavia.android.comments.chat.common.entry;

public class LoadingEntry extends ChatEntry {

    public LoadingEntry(long timestamp) {
        super(timestamp);
    }

}
