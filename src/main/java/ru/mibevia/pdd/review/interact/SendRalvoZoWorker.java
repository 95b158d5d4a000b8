package ru.mibevia.pdd.review.interact;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norlavia.android.bg.BgTaskException;

import app.main.MixedTaskHandler;

import app.holder.ComponentHolder;

import app.ralvozo.RalvoZoRepository;

import review.ReviewDraft;

public final class SendRalvoZoWorker extends Worker {
    public final MixedTaskHandler serviceHolder = new MixedTaskHandler(RalvoZoRepository.class);

    public SendRalvoZoWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Submits the pending review and stores the returned one when the server sends it back. A
     * BgTaskException with code 1001 maps to retry; any other failure maps to failure.
     */
    @Override
    public final Result doWork() {
        try {
            ComponentHolder api = ((RalvoZoRepository)serviceHolder.resolveRepository()).ralvoZoApi;
            // sendReview posts the stored draft and returns the server's review as a draft
            // (null when there is none); saveDraft stores it in the same draft storage.
            ReviewDraft review = api.sendReview();
            if (review != null) {
                api.saveDraft(review);
            }
            return Result.success();
        } catch(Exception exception) {
            if (exception instanceof BgTaskException) {
                BgTaskException ex = (BgTaskException)exception;
                if (ex.failure.code == 1001) {
                    return Result.retry();
                }
            }
            return Result.failure();
        }
    }
}
