/*
 * Builds one add-comment task per pending comment. Every task shares the client and the result
 * class but gets its own new upload controller, so tasks never share one.
 */
package com.norlavia.android.comments.chat.data;

import com.norlavia.android.comments.chat.interact.AddCommentTask;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.client.CmtUploadController;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

public class AddCommentTaskFactory<C extends CmtChatComment, N extends CmtNewComment> {

    private final CmtClient cmtClient;
    private final Class<C> commentClass;

    public AddCommentTaskFactory(CmtClient cmtClient, Class<C> commentClass) {
        this.cmtClient = cmtClient;
        this.commentClass = commentClass;
    }

    /**
     * The interactor calls this once per sendComment.
     */
    public AddCommentTask<C, N> createFromPending(N pendingCommentToAdd) {
        return new AddCommentTask<>(cmtClient, commentClass, new CmtUploadController(), pendingCommentToAdd);
    }
}
