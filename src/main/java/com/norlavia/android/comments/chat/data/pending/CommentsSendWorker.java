/*
 * Runs as a background job that sends queued comments from every thread and writes the chat caches
 * to storage. doWork first checks for unsent comments, loading the stored caches if memory shows
 * none. With nothing to send, it persists the caches and finishes. Otherwise it installs a
 * receiver that persists once the queue drains and an error listener that persists and asks the
 * pending manager to reschedule. It then starts the send and returns success without waiting on
 * either listener.
 */
package com.norlavia.android.comments.chat.data.pending;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norlavia.android.comments.chat.ChatManager;
import com.norlavia.android.comments.chat.data.CommentReceiver;
import com.norlavia.android.comments.chat.data.PendingCommentSender;
import com.norlavia.android.core.errors.ErrorReporter;
import com.norlavia.android.comments.entity.CmtChatComment;

public abstract class CommentsSendWorker extends Worker {

    public CommentsSendWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Each concrete worker supplies this; doWork gets both the pending manager and the caches from
     * it.
     */
    public abstract ChatManager getChatManager();

    @Override
    public ListenableWorker.Result doWork() {
        final ChatManager chatManager = getChatManager();
        final PendingCommentsManager pendingManager = chatManager.getPendingCommentsManager();

        if (areAllCommentsSent(pendingManager)) {
            persistCache(chatManager);

            return ListenableWorker.Result.success();
        }

        // Set listener
        pendingManager.setReceiverCallback(new CommentReceiver<CmtChatComment>() {
            @Override
            public void onCommentReceived(CmtChatComment comment) {
                if (areAllCommentsSent(pendingManager)) {
                    persistCache(chatManager);
                }
            }
        });

        pendingManager.setErrorListener(new PendingCommentSender.ErrorListener() {

            @Override
            public void onError() {
                persistCache(chatManager);
                pendingManager.rescheduleSendComments();
            }

        });

        pendingManager.actuallySendComments();

        return ListenableWorker.Result.success();
    }

    /**
     * Memory is checked first, so a queue that already has work skips the cache load; the second
     * check catches comments that exist only in stored caches.
     */
    private boolean areAllCommentsSent(PendingCommentsManager pendingCommentsManager) {
        if (pendingCommentsManager.isAnyCommentFromAnyThreadToSend()) {
            return false;
        }

        pendingCommentsManager.loadAllCaches();

        return !pendingCommentsManager.isAnyCommentFromAnyThreadToSend();
    }

    private void persistCache(ChatManager chatManager) {
        // Failures are reported and swallowed, so persisting never changes the worker's result.
        try {
            chatManager.persistCache();
            chatManager.persistPendingCache();
        } catch (Exception exception) {
            ErrorReporter.report(exception);
        }
    }

}
