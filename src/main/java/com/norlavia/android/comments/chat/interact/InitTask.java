/*
 * Runs chat initialization in the background by delegating to the manager's initComments with the
 * thread provider and force-load flag fixed at construction; the result is whatever the manager
 * returns.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.comments.chat.ChatInitializationResult;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatThreadRefProvider;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

/**
 * Задача, вызывающая ChatManager.initComments.
 */
@SuppressWarnings("UnusedDeclaration")
public class InitTask<C extends CmtChatComment, N extends CmtNewComment> implements BackgroundResult<ChatInitializationResult<C, N>> {

    private static final String TAG = "InitTask";

    private final ChatManager<C, N>     manager;
    private final ChatThreadRefProvider threadProvider;
    /**
     * Passed straight to initComments; this task does not interpret it itself.
     */
    private final boolean               forceLoad;

    /**
     * Tag combines TAG and the provider's tag, in the same shape as the tags of the other tasks in
     * this package.
     */
    public static String tag(ChatThreadRefProvider provider) {
        return TAG + " " + provider.getTag();
    }

    public InitTask(
        ChatManager<C, N> manager,
        ChatThreadRefProvider threadProvider,
        boolean forceLoad)
    {
        this.manager = manager;
        this.threadProvider = threadProvider;
        this.forceLoad = forceLoad;
    }

    @Override
    public ChatInitializationResult<C, N> run() throws Exception {
        return manager.initComments(threadProvider, forceLoad);
    }
}
