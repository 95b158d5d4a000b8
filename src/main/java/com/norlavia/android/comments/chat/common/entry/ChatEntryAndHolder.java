/*
 * Pairs a row entry with the renderer that draws it. Ordering and equality both go to the entry,
 * so two pairs with equal entries but different renderers count as equal.
 */
package com.norlavia.android.comments.chat.common.entry;

import androidx.annotation.NonNull;

import com.norlavia.android.recycler.renderer.ItemRenderer;

public class ChatEntryAndHolder implements Comparable<ChatEntryAndHolder> {

    @NonNull
    public final ChatEntry      entry;
    @NonNull
    public final ItemRenderer entryRenderer;

    public ChatEntryAndHolder(@NonNull ChatEntry entry, @NonNull ItemRenderer entryRenderer) {
        this.entry = entry;
        this.entryRenderer = entryRenderer;
    }

    @Override
    public int compareTo(@NonNull ChatEntryAndHolder o) {
        return entry.compareTo(o.entry);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ChatEntryAndHolder that = (ChatEntryAndHolder) o;

        // The renderer plays no part here; a later item can update an earlier one in the list even
        // when it renders the row differently.
        return entry.equals(that.entry);
    }
}
