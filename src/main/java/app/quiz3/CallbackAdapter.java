/*
 * Hands request results to the thread that constructed it, through a Handler bound to that
 * thread's Looper. Once the first result sets the volatile finished flag, later results and
 * failures are ignored. A failure posts a runnable without setting finished, so a result can still
 * arrive after it.
 */
package app.quiz3;

import android.os.Handler;

import runnables.SwitchRunnable;
import quiz3.DispatchTask;
import quiz.result.ui.QuizResultAction2;
import requests.RequestCallback;
import requests.RequestResult;

public final class CallbackAdapter extends RequestCallback {

    public final int maxAttempts;
    public final DispatchTask loader;
    public final QuizResultAction2 callback;
    public final Handler handler;
    public volatile boolean finished;
    public int requestCount;

    public CallbackAdapter(int maxAttempts, DispatchTask loader, QuizResultAction2 callback) {
        this.maxAttempts = maxAttempts;
        this.loader = loader;
        this.callback = callback;
        // The no-argument Handler needs a Looper on the constructing thread and throws if there is
        // none.
        this.handler = new Handler();
    }

    @Override
    public final void onResult(RequestResult result) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.handler.post(new io.sentry.cache.f_2(this, 26, result));
    }

    @Override
    public final void onFailure(RequestResult result) {
        if (this.finished) {
            return;
        }
        this.handler.post(new SwitchRunnable(22, this));
    }
}
