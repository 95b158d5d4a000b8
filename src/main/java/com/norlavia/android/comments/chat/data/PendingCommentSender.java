/*
 * Sends cached pending comments one at a time through a replaceable delegate. Comments that still
 * need sending are gathered into a sorted set, the lowest is sent, and the delegate's success or
 * error callback clears the in-flight slot. On success, the server comment is tagged with the
 * pending comment's key and timestamps and forwarded to the outer receiver. The next send starts
 * only on a later sendCommentsFromCache call.
 */
package com.norlavia.android.comments.chat.data;

import com.norlavia.android.comments.chat.data.pending.PendingCommentsProvider;
import com.norlavia.android.comments.chat.data.pending.PendingCommentsRepository;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtNewComment;

import java.util.TreeSet;

public class PendingCommentSender<C extends CmtChatComment, N extends CmtNewComment>
        implements CommentReceiver<C>, OnSendErrorListener {

    public interface ErrorListener {

        void onError();
    }

    private final CommentReceiver<C> commentReceiver;
    private final PendingCommentsProvider<C, N> pendingCommentsProvider;

    /**
     * Uses the comments' natural ordering, so N must be Comparable. Comments that compare equal
     * collapse into one entry, so a re-scan never queues a duplicate.
     */
    private final TreeSet<N> waitingComments = new TreeSet<>();

    private N sendingComment;
    private SendCommentDelegate<C, N> sendDelegate;
    private ErrorListener errorListener;

    public PendingCommentSender(
            CommentReceiver<C> commentReceiver,
            PendingCommentsProvider<C, N> pendingCommentsProvider
    ) {
        this.commentReceiver = commentReceiver;
        this.pendingCommentsProvider = pendingCommentsProvider;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setSendDelegate(SendCommentDelegate<C, N> sendDelegate) {
        // Detaches the old delegate and clears the in-flight slot. That comment stays queued, so a
        // later sendCommentsFromCache can send it through the new delegate.
        if (this.sendDelegate != null) {
            this.sendDelegate.unsubscribe();
            sendingComment = null;
        }

        this.sendDelegate = sendDelegate;

        if (sendDelegate != null) {
            sendDelegate.setCommentReceiver(this);
            sendDelegate.setOnSendErrorListener(this);
        }
    }

    public void sendCommentsFromCache() {
        synchronized (this) {
            for (PendingCommentsRepository<C, N> repository : pendingCommentsProvider.getRepositories()) {
                for (N comment : repository.getComments()) {
                    if (comment.isNeedToSend()) {
                        waitingComments.add(comment);
                    }
                }
            }
            if (sendingComment == null && sendDelegate != null) {
                sendingComment = waitingComments.isEmpty() ? null : waitingComments.first();
                if (sendingComment != null && sendDelegate != null) {
                    // A comment queued earlier may no longer need sending. It is dropped, and the
                    // method runs again, re-scanning the repositories, until it finds a sendable
                    // comment or an empty queue. The monitor is reentrant, so the nested call does
                    // not block.
                    if (!sendingComment.isNeedToSend()) {
                        waitingComments.remove(sendingComment);
                        sendingComment = null;
                        sendCommentsFromCache();
                        return;
                    }
                    // Without a delegate nothing is sent, and sendingComment stays null until a
                    // delegate is installed.
                    sendDelegate.sendComment(sendingComment);
                }
            }
        }
    }

    @Override
    public synchronized void onCommentReceived(C comment) {
        if (sendingComment == null) {
            return;
        }
        waitingComments.remove(sendingComment);
        comment.commentKey = sendingComment.commentKey;
        comment.resendTimestamp = sendingComment.resendTimestamp;
        comment.sortTimestamp = sendingComment.sortTimestamp;
        sendingComment = null;
        commentReceiver.onCommentReceived(comment);
    }

    @Override
    public synchronized void onSendError() {
        // The failed comment stays queued, so the next sendCommentsFromCache can pick it again if
        // it still needs sending.
        sendingComment = null;
        if (errorListener != null) {
            errorListener.onError();
        }
    }
}
