/*
 * Fetches more chat comments in the background by handing the stored chat arguments to the
 * manager's moreComments and returning its result.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.comments.chat.ChatArgs;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;

@SuppressWarnings("UnusedDeclaration")
public class LoadMoreTask<C extends CmtChatComment, N extends CmtNewComment> extends ChatTask<C, N> {

    private static final String TAG = "LoadMoreTask";

    /**
     * Tag is TAG, a space and the ref's string form, so a caller can build it from a thread ref
     * without creating the task.
     */
    public static String tag(ChatThreadRef ref) {
        return TAG + " " + ref;
    }

    public LoadMoreTask(
        ChatManager<C, N> manager,
        ChatArgs args)
    {
        super(manager, args);
    }

    @Override
    public LazyFetchResult<C> run() throws Exception {
        return manager.moreComments(args);
    }
}
