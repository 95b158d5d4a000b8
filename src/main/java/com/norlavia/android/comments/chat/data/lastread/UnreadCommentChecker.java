package com.norlavia.android.comments.chat.data.lastread;

import com.norlavia.android.comments.chat.ChatThreadRef;

/**
 * Объект для определения того, прочитан ли комментарий, относительно серверных данных.
 *
 */
public class UnreadCommentChecker {

    private final LastReadCommentIdHolder holder;

    private ChatThreadRef chatThreadRef;

    /**
     * @param holder холдер для lastReadCommentId, которому будет верится по вопросу последнего
     *               прочитанного комментария на сервере
     */
    public UnreadCommentChecker(final LastReadCommentIdHolder holder) {
        this.holder = holder;
    }

    public void setChatThreadRef(final ChatThreadRef chatThreadRef) {
        this.chatThreadRef = chatThreadRef;
    }

    /**
     * Returns true when the comment id is at or below the server's last read id. For example, with
     * a last read id of 42, comment 40 counts as read and comment 43 does not.
     */
    public boolean isSomeoneReadComment(final int commentId) {
        // With no thread set, every comment is treated as unread.
        if (chatThreadRef == null) {
            return false;
        }

        // An unknown thread yields 0 from the holder, so only ids of 0 or less count as read.
        return commentId <= holder.getLastReadCommentId(chatThreadRef);
    }

}
