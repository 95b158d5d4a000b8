/*
 * Read-only pair of an authors count and the millisecond time it was stored, which TtlAuthorsCache
 * checks against its TTL.
 */
package com.norlavia.android.comments.chat.cache;

public class AuthorsCount {

    private int count;

    private long creationTime;

    public AuthorsCount(int count, long creationTime) {
        this.count = count;
        this.creationTime = creationTime;
    }

    public int getCount() {
        return count;
    }

    public long getCreationTime() {
        return creationTime;
    }

}
