package ru.mibevia.pdd.review.interact;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.norlavia.android.bg.BgTaskException;

import app.main.MixedTaskHandler;

import app.holder.ComponentHolder;

import app.ralvozo.RalvoZoRepository;

import u2.s_2;
import u2.t_2;
import u2.u_2;
import u2.v_2;

import app.reviews.RalvoZo;

public final class SendRalvoZoWorker extends Worker {
    public final MixedTaskHandler serviceHolder = new MixedTaskHandler(RalvoZoRepository.class);

    public SendRalvoZoWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Submits the pending review and stores the returned one when the server sends it back. A
     * BgTaskException with code 1001 maps to t_2; any other failure maps to s_2.
     */
    @Override
    public final v_2 c() {
        try {
            ComponentHolder api = ((RalvoZoRepository)serviceHolder.resolveRepository()).ralvoZoApi;
            RalvoZo review = api.submitReview();
            if (review != null) {
                api.saveReview(review);
            }
            return new u_2();
        } catch(Exception exception) {
            if (exception instanceof BgTaskException) {
                BgTaskException ex = (BgTaskException)exception;
                if (ex.failure.code == 1001) {
                    return new t_2();
                }
            }
            return new s_2();
        }
    }
}
