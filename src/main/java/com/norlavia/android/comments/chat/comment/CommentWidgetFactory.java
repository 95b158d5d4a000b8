/*
 * Builds CommentWidget instances for a Context and exposes a 24-hour hours:minutes formatter for
 * them.
 */
package com.norlavia.android.comments.chat.comment;

import android.content.Context;

import com.norlavia.android.comments.entity.CmtChatComment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public interface CommentWidgetFactory<C extends CmtChatComment> {

    /**
     * A single interface constant, shared by every widget that is handed it.
     */
    SimpleDateFormat BASE_TIME_FORMATTER = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    CommentWidget<C> create(Context context);
}
