/*
 * Background task that persists the chat manager's pending comment cache and yields no value; any
 * exception from persisting is thrown out of run unchanged.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

public class SavePendingCommentsTask<C extends CmtChatComment, N extends CmtNewComment> implements BackgroundResult<Void> {

    private final ChatManager<C, N> chatManager;

    public SavePendingCommentsTask(ChatManager<C, N> chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public Void run() throws Exception {
        chatManager.persistPendingCache();
        return null;
    }
}
