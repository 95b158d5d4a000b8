/*
 * Holds one mutable integer view type, set by the constructor.
 */
package com.norlavia.android.comments.chat.common.entry;

public class ViewEntry {

    public int type;

    public ViewEntry(int type) {
        this.type = type;
    }

}
