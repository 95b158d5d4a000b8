package work;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayDeque;

/**
 * The client a {@link Job} runs on (CategoryInteractor's job role: get() makes it over the context,
 * run() posts its drain step on its dispatcher): the work queued with {@link #submit} is run in
 * order on the dispatcher (the main thread); at most {@code config.capacity} items wait, the
 * oldest is dropped beyond that.
 */
public final class JobClient {
    public final Context context;
    /** The hint/measurement holder it was made with (io.sentry.hints.i). */
    public final Object hint;
    public final app.core.CapacityConfig config;
    public final int mode;
    /** Where the client's steps are posted: a Handler on the context's main looper. */
    public final Handler dispatcher;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public JobClient(Context context, Object hint, app.core.CapacityConfig config, int mode) {
        this.context = context;
        this.hint = hint;
        this.config = config;
        this.mode = mode;
        this.dispatcher = new Handler(context.getMainLooper());
    }

    /** Queues work for the next drain; beyond the capacity the oldest item is dropped. */
    public synchronized void submit(Runnable work) {
        queue.addLast(work);
        while (queue.size() > Math.max(1, config.capacity)) {
            queue.pollFirst();
        }
    }

    /** Runs the queued work in order (outside the client's monitor). */
    public void drain() {
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.pollFirst();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
