/*
 * Integer paired with the millisecond time it was written, which LastReadCommentIdCache compares
 * with its TTL. Kryo creates it through the no-argument constructor.
 */
package com.norlavia.android.comments.chat.data.lastread;

import androidx.annotation.Keep;

@Keep
public class TtlInteger {

    private int value;
    private long creationTimestamp;

    public TtlInteger() {
    }

    public TtlInteger(final int value, final long creationTimestamp) {
        this.value = value;
        this.creationTimestamp = creationTimestamp;
    }

    public int getValue() {
        return value;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

}
