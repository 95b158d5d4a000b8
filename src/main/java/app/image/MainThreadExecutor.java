/*
 * Executor that runs submitted tasks by posting them to a Handler, by default on the main looper.
 * The mode value decides whether a failed post is reported or silently dropped.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import xq.j;

public final class MainThreadExecutor implements Executor {

    public final Handler handler;
    public final int mode;

    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    /**
     * Both branches bind the main looper, so with this constructor every mode posts to the main
     * thread.
     */
    public MainThreadExecutor(int mode) {
        this.mode = mode;

        switch (mode) {
            case 2:
                handler = new Handler(Looper.getMainLooper());
                break;
            default:
                handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                j.e(runnable, "runnable");
                handler.post(runnable);
                break;
            case 1:
                // Calling getClass() throws NullPointerException for a null runnable before
                // anything is posted.
                runnable.getClass();
                Handler handler2 = handler;
                // Handler.post returns false once the looper is quitting, so only mode 1 turns a
                // dropped task into a RejectedExecutionException; the other modes ignore the
                // return value.
                if (!handler2.post(runnable)) {
                    throw new RejectedExecutionException(handler2 + " is shutting down");
                }
                break;
            case 2:
                j.e(runnable, "runnable");
                handler.post(runnable);
                break;
            default:
                handler.post(runnable);
                break;
        }
    }
}
