package u2;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.jvm.functions.Function0;

/**
 * The queued block of a future run on an executor: unless the future was cancelled first, runs the
 * block and completes the future with its result or its failure.
 */
public final class r_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;
    public final int kind;

    public r_2(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.cancelled.get()) {
            return;
        }
        try {
            this.completer.set(this.block.invoke());
        } catch (Throwable t) {
            this.completer.setException(t);
        }
    }
}
