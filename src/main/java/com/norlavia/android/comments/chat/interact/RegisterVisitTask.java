/*
 * Records a visit to the chat through the manager in the background; it shares the ChatTask result
 * type but produces no comments.
 */
package com.norlavia.android.comments.chat.interact;

import com.norlavia.android.comments.chat.ChatArgs;
import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.LazyFetchResult;

@SuppressWarnings("UnusedDeclaration")
public class RegisterVisitTask<C extends CmtChatComment, N extends CmtNewComment> extends ChatTask<C, N> {

    private final static String TAG = "RegisterVisitTask";

    public static String tag(ChatThreadRef ref) {
        return TAG + " " + ref;
    }

    public RegisterVisitTask(
        ChatManager<C, N> manager,
        ChatArgs args)
    {
        super(manager, args);
    }

    @Override
    public LazyFetchResult<C> run() throws Exception {
        manager.registerVisit(args);
        // Always returns null, so a caller receiving this result must not expect a
        // LazyFetchResult; completion without an exception is the only success signal.
        return null;
    }
}
