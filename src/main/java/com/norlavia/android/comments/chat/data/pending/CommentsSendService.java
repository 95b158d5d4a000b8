/*
 * Sends all pending comments as a background job and ends it once no thread has a comment left to
 * auto-send. onStartJob checks that state, loading disk caches first. It then installs callbacks
 * on the shared PendingCommentsManager so that a received comment or a send error can end the job,
 * and starts sending. Finishing always persists both caches first.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.norlavia.android.core.errors.ErrorReporter;
import com.norlavia.android.comments.chat.ChatManager;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public abstract class CommentsSendService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        final ChatManager chatManager = getChatManager();

        final PendingCommentsManager pcm = chatManager.getPendingCommentsManager();
        if (shouldFinishJob(pcm)) {
            finishJob(chatManager, params);
            return true;
        }

        // Replaces any callback an earlier job installed; the check runs after each received
        // comment, so the job ends with the last one.
        pcm.setReceiverCallback(comment -> {
            if (shouldFinishJob(pcm)) {
                finishJob(chatManager, params);
            }
        });

        // A send error ends this run with no retry flag, because the manager's own error handling
        // has already asked the scheduler to reschedule before this listener runs.
        pcm.setErrorListener(() -> finishJob(chatManager, params));

        pcm.actuallySendComments();

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        final ChatManager chatManager = getChatManager();

        // If work is left when the system stops the job, the job is rescheduled through the
        // manager and true asks the dispatcher to retry; otherwise it finishes without retry.
        if (shouldFinishJob(chatManager.getPendingCommentsManager())) {
            finishJob(getChatManager(), job);
            return false;
        }

        chatManager.getPendingCommentsManager().rescheduleSendComments();

        return true;
    }

    private boolean shouldFinishJob(PendingCommentsManager pcm) {
        boolean shouldFinish = !pcm.isAnyCommentFromAnyThreadToSend();

        if (!shouldFinish) {
            return false;
        }

        pcm.loadAllCaches();

        // повторная проверка после загрузки всех кэшей с диска
        return !pcm.isAnyCommentFromAnyThreadToSend();
    }

    private void finishJob(ChatManager chatManager, JobParameters job) {
        try {
            chatManager.persistCache();
            chatManager.persistPendingCache();
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }

        jobFinished(job, false);
    }

    public abstract ChatManager getChatManager();
}
