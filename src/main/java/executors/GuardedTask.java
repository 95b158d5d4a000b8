package executors;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import functions.Callback;

/**
 * Runs the callback on the executor unless the future was cancelled first, and completes the
 * future's completer with its value or failure (TaggedDispatcher's executor-to-future bridge).
 */
public final class GuardedTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Callback callback;
    public final int kind;

    public GuardedTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Callback callback, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(callback.invoke());
        } catch (Throwable error) {
            completer.setException(error);
        }
    }
}
