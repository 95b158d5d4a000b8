/*
 * Delivers the outcome of a ListenableFuture to a Completer when run: a cancelled future becomes
 * completer.cancel(null), a normal result becomes resume(result), and an ExecutionException
 * becomes resume with a failure built from its cause. The mode field picks how the future is read.
 * Mode 0 reads it through AbstractFuture.getDone. Every other value calls future.get() in a loop
 * that waits through interrupts and then restores the thread's interrupt flag.
 */
package futures2;

import concurrent.ListenableFuture;
import coroutines.Completer;
import kotlin.KotlinNullPointerException;
import results.ResultUtils;
import runtime.Intrinsics;

import java.util.concurrent.ExecutionException;

public final class CompletionRunnable implements Runnable {
    public final ListenableFuture future;
    public final Completer completer;
    /**
     * Only 0 is tested; any other value, such as 1, takes the default branch with the blocking get
     * loop.
     */
    public final int mode;

    public CompletionRunnable(ListenableFuture future, Completer completer, int mode) {
        this.mode = mode;
        this.future = future;
        this.completer = completer;
    }

    @Override
    public final void run() {
        String name;
        switch (this.mode) {
            case 0:
                ListenableFuture listenableFuture = this.future;
                if (listenableFuture.isCancelled()) {
                    this.completer.cancel(null);
                } else {
                    try {
                        Completer completer = this.completer;
                        Object result = AbstractFuture.getDone(listenableFuture);

                        completer.resume(result);
                    } catch (ExecutionException e) {
                        Completer completer = this.completer;
                        Throwable cause = e.getCause();
                        // An ExecutionException without a cause cannot become a failure result, so
                        // this path throws a KotlinNullPointerException, with its stack trace
                        // trimmed by Intrinsics.sanitizeStackTrace, instead of resuming the
                        // completer.
                        if (cause != null) {
                            completer.resume(ResultUtils.createFailure(cause));
                        } else {
                            KotlinNullPointerException npe = new KotlinNullPointerException();
                            name = Intrinsics.class.getName();
                            Intrinsics.sanitizeStackTrace(npe, name);
                            throw npe;
                        }
                    }
                }
                return;
            default:
                Object o = this.future;
                if (this.future.isCancelled()) {
                    this.completer.cancel(null);
                } else {
                    boolean interrupted = false;
                    while (true) {
                        try {
                            try {
                                o = this.future.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            } catch (Throwable t) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw t;
                            }
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            Intrinsics.checkNotNull(cause);
                            this.completer.resume(ResultUtils.createFailure(cause));
                            return;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }

                    this.completer.resume(o);
                }
        }
    }
}
