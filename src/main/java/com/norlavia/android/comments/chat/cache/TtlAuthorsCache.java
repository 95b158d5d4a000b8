/*
 * Caches authors counts in memory, keyed by provider tag, and stamps each entry with the time it
 * was stored. Reads either enforce a time-to-live, one minute by default, or return the stored
 * count regardless of age.
 */
package com.norlavia.android.comments.chat.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlavia.android.util.time.TimeCalculator;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;

import java.util.HashMap;
import java.util.Map;

public class TtlAuthorsCache implements ThreadAuthorsCache {

    @NonNull
    private Map<String, AuthorsCount> tagToAuthorsCount = new HashMap<>();

    private long TTL;

    public TtlAuthorsCache(long TTL) {
        this.TTL = TTL;
    }

    public TtlAuthorsCache() {
        this(TimeCalculator.minutesToMillis(1L));
    }

    @Override
    public void putAuthorsCount(@NonNull ChatThreadRefProvider provider, int authorsCount) {
        tagToAuthorsCount.put(provider.getTag(),
                new AuthorsCount(authorsCount, System.currentTimeMillis()));
    }

    @Nullable
    @Override
    public Integer getActualAuthorsCount(@NonNull ChatThreadRefProvider provider) {
        AuthorsCount authorsCount = tagToAuthorsCount.get(provider.getTag());

        // For example, a count stored at 10,000 ms with a TTL of 60,000 ms is returned while the
        // clock reads below 70,000 ms and treated as expired from 70,000 ms on.
        boolean isActual = authorsCount != null
                && authorsCount.getCreationTime() + TTL > System.currentTimeMillis();

        if (isActual) {
            return authorsCount.getCount();
        }
        // Expired entries are dropped here; for a missing tag the removal changes nothing.
        tagToAuthorsCount.remove(provider.getTag());
        return null;
    }

    @Nullable
    @Override
    public Integer getCachedAuthorsCount(@NonNull ChatThreadRefProvider provider) {
        AuthorsCount authorsCount = tagToAuthorsCount.get(provider.getTag());
        return authorsCount == null ? null : authorsCount.getCount();
    }

}
