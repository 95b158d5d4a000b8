/*
 * Abstract base for chat background tasks whose result is a LazyFetchResult of comments; it only
 * holds the chat manager and arguments that subclasses use in their run methods.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatArgs;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;

/**
 * @noinspection UnusedDeclaration
 */
public abstract class ChatTask<C extends CmtChatComment, N extends CmtNewComment>
        implements BackgroundResult<LazyFetchResult<C>> {

    /**
     * Package-private, so subclasses in this package read these fields directly.
     */
    final ChatManager<C, N> manager;
    final ChatArgs          args;

    public ChatTask(
        ChatManager<C, N> manager,
        ChatArgs args)
    {
        this.manager = manager;
        this.args = args;
    }
}
