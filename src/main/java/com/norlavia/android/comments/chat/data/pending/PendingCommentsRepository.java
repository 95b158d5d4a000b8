/*
 * Holds one chat thread's pending comments in a sorted set loaded from the disk cache at
 * construction, numbers newly added comments, and removes comments once a matching chat comment is
 * known. Each removal also deletes the comment's cached image, copies its resendTimestamp onto the
 * chat comment and notifies the listener. Load failures are reported and leave the set empty; save
 * failures propagate.
 */
package com.norlavia.android.comments.chat.data.pending;

import android.net.Uri;

import com.norlavia.android.core.errors.ErrorReporter;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.chat.util.PhotoFileCacheUtils;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class PendingCommentsRepository<C extends CmtChatComment, N extends CmtNewComment> {

    /**
     * Ordered by N's natural ordering, so two comments that compare equal count as one and the
     * second add is rejected.
     */
    private final SortedSet<N> pendingComments;
    private final ChatThreadRef threadRef;
    private final PendingCommentsDiskCache<N> diskCache;
    private PendingCommentsListener<N, C> pendingCommentsListener;
    /**
     * Highest id seen so far; it is restored from the cached comments so new ids keep rising, e.g.
     * cached ids 3 and 7 give the next added comment id 8.
     */
    private int lastId = 0;

    public PendingCommentsRepository(PendingCommentsDiskCache<N> diskCache, ChatThreadRef threadRef) {
        this.diskCache = diskCache;
        this.threadRef = threadRef;

        Set<N> cached = null;
        try {
            cached = diskCache.loadPendingComments(threadRef);
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }

        if (cached != null) {
            pendingComments = new TreeSet<>(cached);

            resetSortingForNotSentComments();
        } else {
            pendingComments = new TreeSet<>();
        }
    }

    /**
     * Comments that no longer need sending get resetSorting, and the same pass raises lastId to
     * the largest cached id; the constructor calls it right after loading.
     */
    public void resetSortingForNotSentComments() {
        for (N pc : pendingComments) {
            if (!pc.isNeedToSend()) {
                pc.resetSorting();
            }
            if (pc.id > lastId) {
                lastId = pc.id;
            }
        }
    }

    public void setPendingCommentsListener(PendingCommentsListener<N, C> pendingCommentsListener) {
        this.pendingCommentsListener = pendingCommentsListener;
    }

    public void save() throws Exception {
        // The disk cache receives a copy, so later changes to the live set do not alter what is
        // being written.
        TreeSet<N> set = new TreeSet<>(pendingComments);
        diskCache.savePendingComments(threadRef, set);
    }

    /**
     * Returns the live set, and changes made through it skip id assignment and listener calls.
     */
    public SortedSet<N> getComments() {
        return pendingComments;
    }

    public boolean isAnyCommentsToAutoSend() {
        for (N pc : pendingComments) {
            if (pc.isNeedToSend()) {
                return true;
            }
        }

        return false;
    }

    public boolean add(N pendingComment) {
        boolean added = pendingComments.add(pendingComment);

        if (added) {
            // The id is set only when the set accepted the comment, so a rejected duplicate keeps
            // whatever id it had.
            pendingComment.id = ++lastId;
            if (pendingCommentsListener != null) {
                pendingCommentsListener.onAddPendingComment(threadRef, pendingComment);
            }
        }

        return added;
    }

    /**
     * Each chat comment removes at most one pending comment, the first match in sort order; the
     * result is true when at least one was removed.
     */
    public boolean removeAll(Collection<C> chatCommentsToRemove) {
        boolean success = false;

        for (C chatComment : chatCommentsToRemove) {
            Iterator<N> iterator = pendingComments.iterator();

            while (iterator.hasNext()) {
                N pendingComment = iterator.next();

                if (pendingComment.equalsToComment(chatComment)) {
                    iterator.remove();

                    if (pendingComment.imageUri != null) {
                        PhotoFileCacheUtils.deleteImageFromCache(Uri.parse(pendingComment.imageUri));
                    }

                    chatComment.resendTimestamp = pendingComment.resendTimestamp;

                    success = true;

                    if (pendingCommentsListener != null) {
                        pendingCommentsListener.onRemovePendingComment(threadRef, pendingComment, chatComment);
                    }

                    break;
                }
            }
        }

        return success;
    }

    public boolean remove(C pendingComment) {
        for (Iterator<N> it = pendingComments.iterator(); it.hasNext(); ) {
            N com = it.next();
            if (com.equalsToComment(pendingComment)) {
                it.remove();
                if (com.imageUri != null) {
                    PhotoFileCacheUtils.deleteImageFromCache(Uri.parse(com.imageUri));
                }
                pendingComment.resendTimestamp = com.resendTimestamp;

                if (pendingCommentsListener != null) {
                    pendingCommentsListener.onRemovePendingComment(threadRef, com, pendingComment);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Same as remove, but the listener gets null in place of the chat comment.
     */
    public boolean removePendingComment(C comment) {
        for (Iterator<N> it = pendingComments.iterator(); it.hasNext(); ) {
            N pendingComment = it.next();
            if (pendingComment.equalsToComment(comment)) {
                it.remove();

                if (pendingComment.imageUri != null) {
                    PhotoFileCacheUtils.deleteImageFromCache(Uri.parse(pendingComment.imageUri));
                }

                comment.resendTimestamp = pendingComment.resendTimestamp;

                if (pendingCommentsListener != null) {
                    pendingCommentsListener.onRemovePendingComment(threadRef, pendingComment, null);
                }

                return true;
            }
        }

        return false;
    }
}
