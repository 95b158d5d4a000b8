/*
 * Default annotation source: it returns null for every comment, so BotCommentWidget hides its
 * annotation view.
 */
package com.norlavia.android.comments.chat.comment;

import com.norlavia.android.comments.entity.CmtChatComment;

public class CommentAnnotationFormatter<C extends CmtChatComment> {
    public String getAnnotation(C comment) {
        return null;
    }
}
