/*
 * Declares per-thread storage for a set of comments: one call saves the set for a chat thread
 * reference and the other loads it back, and either may throw.
 */
package com.norlavia.android.comments.chat.data.comment;

import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtBaseComment;

import java.util.Set;

public interface CommentsDiskCache<C extends CmtBaseComment> {
    void saveComments(ChatThreadRef chatThreadRef, Set<C> comments) throws Exception;

    Set<C> loadComments(ChatThreadRef chatThreadRef) throws Exception;
}
