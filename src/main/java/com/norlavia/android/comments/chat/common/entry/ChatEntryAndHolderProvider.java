/*
 * Keeps chat rows in a SortedList, newest first, and serves them to a RecyclerView adapter by
 * position. Every list change goes through the callback, which forwards it to the adapter as a
 * range notification, so setAdapter must be called before any row is added or removed. When
 * deduplicating, the list matches comment rows by comment key, pending state and id, and other
 * rows by timestamp. Most lookups are linear scans over the whole list.
 */
package com.norlavia.android.comments.chat.common.entry;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import com.norlavia.android.recycler.adapter.EntryProvider;
import com.norlavia.android.recycler.adapter.ViewHolderFactory;
import com.norlavia.android.comments.chat.comment.pending.PendingCommentEntry;
import com.norlavia.android.comments.chat.date.DateEntry;
import com.norlavia.android.comments.chat.date.DateUtils;
import com.norlavia.android.comments.entity.CmtBaseComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.util.ArrayList;
import java.util.Collection;

public class ChatEntryAndHolderProvider implements EntryProvider {

    private RecyclerView.Adapter adapter;
    private SortedList.Callback<ChatEntryAndHolder> sortedListCallback =
        new SortedList.Callback<ChatEntryAndHolder>() {
            @Override
            public int compare(ChatEntryAndHolder o1, ChatEntryAndHolder o2) {
                return o1.entry.compareTo(o2.entry);
            }

            @Override
            public boolean areItemsTheSame(ChatEntryAndHolder item1, ChatEntryAndHolder item2) {
                if (item1 == item2) {
                    return true;
                }

                ChatEntry entry1 = item1.entry;
                ChatEntry entry2 = item2.entry;

                // Rows that are not comments, such as date headers and loading rows, count as the
                // same row when their timestamps match.
                if (!(entry1 instanceof CommentEntry) || !(entry2 instanceof CommentEntry)) {
                    return item1.entry.timestamp == item2.entry.timestamp;
                }

                CommentEntry commentEntry1 = (CommentEntry) item1.entry;
                CommentEntry commentEntry2 = (CommentEntry) item2.entry;

                // A shared non-null commentKey marks the same comment even when one row is pending
                // and the other is sent.
                if (commentEntry1.comment.commentKey != null &&
                    commentEntry1.comment.commentKey.equals(commentEntry2.comment.commentKey)) {
                    return true;
                }

                // Beyond that, a pending row and a sent row are never the same, even if their ids
                // are equal.
                if (entry1 instanceof PendingCommentEntry != entry2 instanceof PendingCommentEntry) {
                    return false;
                }

                return commentEntry1.comment.id == commentEntry2.comment.id;
            }

            @Override
            public void onInserted(int position, int count) {
                adapter.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count) {
                adapter.notifyItemRangeChanged(position, count);
            }

            @Override
            public boolean areContentsTheSame(ChatEntryAndHolder o1, ChatEntryAndHolder o2) {
                // Always false, so every updateItemAt reports a change and the row is bound again.
                return false;
            }
        };

    private final SortedList<ChatEntryAndHolder> list = new SortedList<>(ChatEntryAndHolder.class,
        sortedListCallback);

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public ViewHolderFactory getVHFactory(int type) {
        // The type argument is used as a list index, and the renderer of the row at that index
        // serves as the view holder factory.
        final ChatEntryAndHolder item = list.get(type);
        return item.entryRenderer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindVH(RecyclerView.ViewHolder viewHolder, int position) {
        final ChatEntry chatEntry = list.get(position).entry;
        list.get(position).entryRenderer.onBindViewHolder(viewHolder, position, chatEntry);
    }

    @Override
    public ChatEntry getEntry(int position) {
        return list.get(position).entry;
    }

    @Override
    public int getEntryCount() {
        return list.size();
    }

    /**
     * Notifies only the first pending comment whose id equals commentKey, so just that row is
     * bound again.
     */
    public void refreshPendingComment(int commentKey) {
        for (int position = 0; position < list.size(); position++) {
            ChatEntryAndHolder entryAndHolder = list.get(position);
            if (!(entryAndHolder.entry instanceof CommentEntry)) {
                continue;
            }
            CommentEntry commentEntry = (CommentEntry) entryAndHolder.entry;
            if (commentEntry.comment.isPending && commentEntry.comment.id == commentKey) {
                adapter.notifyItemChanged(position);
                break;
            }
        }
    }

    public void setItems(Collection<ChatEntryAndHolder> items) {
        // replaceAll already sends its notifications through the callback; notifyDataSetChanged
        // then redraws every row.
        list.replaceAll(items);
        adapter.notifyDataSetChanged();
    }

    public void addItems(Collection<ChatEntryAndHolder> items) {
        for (ChatEntryAndHolder newItem : items) {
            // Rows that are not comments go straight into the sorted list, which merges them with
            // an existing row that compares equal and matches.
            if (!(newItem.entry instanceof CommentEntry)) {
                list.add(newItem);
                continue;
            }
            boolean hasChanged = false;
            for (int i = 0; i < list.size(); i++) {
                final ChatEntryAndHolder item = list.get(i);
                if (item.entry instanceof CommentEntry) {
                    // A row holding an equal comment takes the new item in its place. Copying the
                    // old timestamp first keeps the row where it was: if the old row had 500 and
                    // the new one 700, the new row is stored with 500.
                    if (((CommentEntry) item.entry).comment.equals(((CommentEntry) newItem.entry).comment)) {
                        newItem.entry.timestamp = item.entry.timestamp;
                        list.updateItemAt(i, newItem);
                        hasChanged = true;
                        break;
                    }
                }
            }
            // The item is added as a new row only when no equal comment was found.
            if (!hasChanged) {
                list.add(newItem);
            }
        }
    }

    public void removeItems(Collection<ChatEntryAndHolder> items) {
        // Batching merges the removals of all items into grouped adapter notifications.
        list.beginBatchedUpdates();
        for (ChatEntryAndHolder item : items) {
            list.remove(item);
        }
        list.endBatchedUpdates();
    }

    public void removeItemAt(int position) {
        list.removeItemAt(position);
    }

    public void removeAllPending() {
        // Rows are collected first and removed afterwards, so removals don't shift indices during
        // the scan.
        Collection<ChatEntryAndHolder> forRemoving = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ChatEntryAndHolder entryAndHolder = list.get(i);
            if (entryAndHolder.entry instanceof PendingCommentEntry) {
                forRemoving.add(entryAndHolder);
            }
        }
        removeItems(forRemoving);
    }

    public void replaceItemByNewComment(CmtNewComment oldComment, ChatEntryAndHolder newComment) {
        int size = list.size();

        for (int position = 0; position < size; position++) {
            ChatEntryAndHolder item = list.get(position);

            if (!(item.entry instanceof CommentEntry)) {
                continue;
            }

            CommentEntry commentEntry = (CommentEntry) item.entry;

            // Only the first match is changed; updateItemAt may move the row if the new item sorts
            // somewhere else.
            if (oldComment.equalsToComment(commentEntry.comment)) {
                if (newComment == null) {
                    list.removeItemAt(position);
                } else {
                    list.updateItemAt(position, newComment);
                }

                break;
            }
        }
    }

    /**
     * Matches comment.id against commentKey and returns -1 when no comment row has that id.
     */
    public int getCommentPosition(int commentKey) {
        for (int position = 0; position < list.size(); position++) {
            final ChatEntryAndHolder entryAndHolder = list.get(position);
            if (!(entryAndHolder.entry instanceof CommentEntry)) {
                continue;
            }
            final CommentEntry commentEntry = (CommentEntry) entryAndHolder.entry;
            if (commentEntry.comment.id == commentKey) {
                return position;
            }
        }
        return -1;
    }

    @Nullable
    public CmtBaseComment getLastComment() {
        if (list.size() == 0) return null;
        // Index 0 holds the newest row, so the first comment row found is the most recent comment.
        // Returns null when the list holds no comment rows.
        for (int i = 0; i < list.size(); i++) {
            ChatEntryAndHolder chatEntryAndHolder = list.get(i);
            if (chatEntryAndHolder.entry instanceof CommentEntry) {
                return ((CommentEntry) chatEntryAndHolder.entry).comment;
            }
        }
        return null;
    }

    // Position of the date entry if it is the only entry of that day, otherwise -1
    public int findAloneDateEntry(long timestamp) {
        // The argument and each row's timestamp are both bucketed with getDayStart. Example: rows
        // [date D, comment D] return -1 at the comment, because a second row of day D turned up;
        // rows [date D, comment E] return 0. A day with rows but no header also returns -1.
        final long day = DateUtils.getDayStart(timestamp);
        int size = list.size();
        int position = -1;
        boolean wasDay = false;
        for (int i = 0; i < size; i++) {
            long itemDay = DateUtils.getDayStart(list.get(i).entry.timestamp);
            if (itemDay == day && wasDay) {
                return -1;
            }
            if (itemDay == day) {
                if (list.get(i).entry instanceof DateEntry) {
                    position = i;
                    wasDay = true;
                } else {
                    wasDay = true;
                }
            }
        }
        return position;
    }
}
