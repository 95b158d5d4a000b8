/*
 * Sends new comments through background tasks and reports back through one comment receiver and
 * one error listener. Each sendComment builds its own task from the factory, so several sends can
 * run at once. The callbacks read the listener fields only when a result arrives, so unsubscribe
 * or a new setter call also affects sends already in flight.
 */
package com.norlavia.android.comments.chat.data;

import com.norlavia.android.bg.callback.BackgroundCallback;
import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.BgTaskExecutor;
import com.norlavia.android.comments.chat.interact.AddCommentTask;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

public class AddCommentInteractor<C extends CmtChatComment, N extends CmtNewComment>
        implements SendCommentDelegate<C, N> {

    private final BgTaskExecutor bgTaskExecutor;
    private final AddCommentTaskFactory<C, N> addCommentTaskFactory;

    private CommentReceiver<C> commentReceiver;
    private OnSendErrorListener onSendErrorListener;

    public AddCommentInteractor(BgTaskExecutor bgTaskExecutor, AddCommentTaskFactory<C, N> addCommentTaskFactory) {
        this.bgTaskExecutor = bgTaskExecutor;
        this.addCommentTaskFactory = addCommentTaskFactory;
    }

    @Override
    public void sendComment(N pendingCommentToAdd) {
        final AddCommentTask<C, N> task = addCommentTaskFactory.createFromPending(pendingCommentToAdd);
        bgTaskExecutor.execute(task, new BackgroundCallback<AddCommentTask<C, N>, C>() {
            @Override
            public void onLoading(AddCommentTask<C, N> task) {}

            @Override
            public void onSuccess(AddCommentTask<C, N> task, C result) {
                // Drops a null result silently; neither the receiver nor the error listener hears
                // of it.
                if (commentReceiver == null || result == null) {
                    return;
                }
                commentReceiver.onCommentReceived(result);
            }

            @Override
            public void onError(AddCommentTask<C, N> task, BackgroundError error) {
                // Passes on no error details; the listener only learns that a send failed.
                if (onSendErrorListener != null) {
                    onSendErrorListener.onSendError();
                }
            }
        });
    }

    @Override
    public void setCommentReceiver(CommentReceiver<C> commentReceiver) {
        this.commentReceiver = commentReceiver;
    }

    @Override
    public void setOnSendErrorListener(OnSendErrorListener onSendErrorListener) {
        this.onSendErrorListener = onSendErrorListener;
    }

    @Override
    public void unsubscribe() {
        // Clearing both listeners sends the results of still-running tasks nowhere, since the
        // tasks themselves are not stopped.
        this.commentReceiver = null;
        this.onSendErrorListener = null;
    }
}
