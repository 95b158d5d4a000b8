package com.norlavia.android.comments.chat;

import androidx.annotation.NonNull;

import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.io.Serializable;

/**
 * Names one comments thread by its type and name; passed in intents, used as a map key and, through
 * {@link #toString()}, as a cache file name, so that text must stay stable.
 */
public class ChatThreadRef implements Serializable {

    public final String type;
    public final String name;

    public ChatThreadRef(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public static ChatThreadRef byComment(CmtChatComment comment) {
        return new ChatThreadRef(comment.threadType, comment.threadName);
    }

    public static ChatThreadRef byNewComment(CmtNewComment comment) {
        return new ChatThreadRef(comment.threadType, comment.threadName);
    }

    /**
     * True when the comment was posted to this thread.
     */
    public boolean isCommentFromThisThread(CmtChatComment comment) {
        return type.equals(comment.threadType) && name.equals(comment.threadName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatThreadRef)) return false;
        ChatThreadRef that = (ChatThreadRef) o;
        return type.equals(that.type) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + name.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return type + "_" + name;
    }
}
