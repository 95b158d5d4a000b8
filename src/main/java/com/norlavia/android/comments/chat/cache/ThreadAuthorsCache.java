/*
 * Stores an authors count per chat thread. It reads the count back either as the last stored value
 * or, through getActualAuthorsCount, only while the implementation deems it current.
 */
package com.norlavia.android.comments.chat.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavia.android.comments.chat.ChatThreadRefProvider;

public interface ThreadAuthorsCache {

    void putAuthorsCount(@NonNull ChatThreadRefProvider provider, int authorsCount);

    @Nullable
    Integer getActualAuthorsCount(@NonNull ChatThreadRefProvider provider);

    @Nullable
    Integer getCachedAuthorsCount(@NonNull ChatThreadRefProvider provider);

}
