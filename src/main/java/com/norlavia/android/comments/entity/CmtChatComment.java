package com.norlavia.android.comments.entity;

import android.net.Uri;

import androidx.annotation.Keep;


/**
 * A comment shown in a chat thread, with its author profile P and attached images I. Comments are
 * ordered by their sort time (seconds), then by id; pending ones are local copies of comments that
 * are still being sent.
 */
@Keep
public abstract class CmtChatComment<P extends CmtProfile, I extends CmtImage> extends CmtBaseComment
        implements Comparable<CmtChatComment> {

    public P profile;
    public I[] images;
    public CmtReplyData parent;
    public String threadType;
    public String threadName;
    public int like;
    public int dislike;
    /** The current user's vote: "+", "-" or null when not voted. */
    public String vote;
    public boolean isCurator;
    public boolean bot;

    /** Sort position in seconds; 0 until set from dateTime. */
    public transient long sortTimestamp;
    /** Seconds of the last (re)send of a pending comment. */
    public transient long resendTimestamp;
    public transient boolean isPending;
    public transient Uri pendingImageUri;

    /** Profile id of the author, as other comments mention it. */
    public abstract int getMentionUserId();

    @Override
    public abstract String getMentionIds();

    public static long toMillis(long seconds) {
        return seconds * 1000;
    }

    public boolean isBot() {
        return bot;
    }

    /**
     * A pending comment is sent again automatically within the same window as a new comment.
     */
    public boolean isNeedToSend() {
        return System.currentTimeMillis() / 1000 - resendTimestamp <= CmtNewComment.TIME_TO_AUTOSEND_SECONDS;
    }

    @Override
    public int compareTo(CmtChatComment another) {
        if (sortTimestamp != another.sortTimestamp) {
            return sortTimestamp < another.sortTimestamp ? -1 : 1;
        }
        return Integer.compare(id, another.id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CmtChatComment)) return false;
        CmtChatComment that = (CmtChatComment) o;
        return id == that.id && isPending == that.isPending;
    }

    @Override
    public int hashCode() {
        return id * 2 + (isPending ? 1 : 0);
    }

    /** A mention inside the comment text: the name, the user id and the character range. */
    public static class Reply {
        public final String name;
        public final int userId;
        public final int replyStart;
        public final int replyEnd;

        public Reply(String name, int userId, int replyStart, int replyEnd) {
            this.name = name;
            this.userId = userId;
            this.replyStart = replyStart;
            this.replyEnd = replyEnd;
        }
    }

    /** A mention of a user in the comment text. */
    public static class CommentMention extends Reply {
        public CommentMention(String name, int userId, int replyStart, int replyEnd) {
            super(name, userId, replyStart, replyEnd);
        }
    }
}
