/*
 * FutureTask with three behaviors selected by kind when built. Kind 0 wraps MeasurementExecutor
 * jobs and reports their failures through the owning Measurement's handler or the log. Kind 1
 * hands the outcome of a Callable to a LottieListener held in target. Kind 2 settles a task object
 * through ModernAsyncTaskAccess from the future's result, cancellation or failure.
 */
package measurement;

import android.util.Log;

import androidx.loader.content.ModernAsyncTaskAccess;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;


public final class TrackedFutureTask extends FutureTask {

    /**
     * Set to 0, 1 or 2 by the constructor used; done and setException switch on it.
     */
    public final int kind;
    /**
     * The executor, listener or task object, depending on kind; kind 1 clears it after delivering.
     */
    public Object target;
    public TrackedFutureTask(final Object task, final Callable worker) {
        super(worker);
        this.kind = 2;
        this.target = task;
    }

    public TrackedFutureTask(final Callable callable) {
        super(callable);
        // target is not set here; it must hold a LottieListener before the future completes.
        this.kind = 1;
    }

    public TrackedFutureTask(final MeasurementExecutor zze, final Runnable runnable, final Object o) {
        super(runnable, o);
        this.kind = 0;
        this.target = zze;
    }

    @Override
    public void done() {
        switch(this.kind) {
            default: {
                super.done();
                break;
            }
            case 2 : {

                final Object task = this.target;
                // A result is posted only when the task's background work never ran (its invoked
                // flag unset), as a cancel before the start leaves it; the work posts its own.
                final AtomicBoolean taskInvoked = ModernAsyncTaskAccess.taskInvokedFlag(task);

                try {
                    final Object value = this.get();
                    if (!taskInvoked.get()) {
                        ModernAsyncTaskAccess.postResultIfNotInvoked(task, value);

                    }
                } catch (InterruptedException ex3) {
                    // Interruption is logged (as a Sentry breadcrumb and log, then to logcat) and not
                    // rethrown, so no result is delivered.
                    SentryLogcatAdapter.w("AsyncTask", (Throwable)ex3);
                } catch (ExecutionException ex) {
                    // The background work threw; its own exception becomes the cause.
                    throw new RuntimeException("An error occurred while executing doInBackground()", ex.getCause());
                } catch (CancellationException ex2) {
                    // A cancelled future still reports a null result, which finishes the task as
                    // cancelled, unless its background work already ran.
                    if (!taskInvoked.get()) {
                        ModernAsyncTaskAccess.postResultIfNotInvoked(task, null);
                    }
                } catch (Throwable t) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", t);
                }
                break;
            }
            case 1: {
                try {
                    // A cancelled future delivers nothing to the listener.
                    if (!isCancelled()) {
                        try {
                            ((LottieListener) this.target).onResult((LottieResult) this.get());
                        }
                        catch (InterruptedException | ExecutionException ex2) {
                            ((LottieListener) this.target).onResult(new LottieResult((Throwable)ex2));
                        }
                    }
                }
                finally {
                    // Cleared even if the listener throws, so the future no longer holds it.
                    this.target = null;
                }
                break;
            }
        }
    }

    @Override
    public void setException(final Throwable t) {
        switch(this.kind) {
            default: {
                super.setException(t);
                break;
            }
            case 0: {
                // The handler comes from the Measurement that owns the executor.
                Object o = ((MeasurementExecutor)this.target).owner.uncaughtHandler;
                if (o != null) {
                    ((Thread.UncaughtExceptionHandler)o).uncaughtException(Thread.currentThread(), t);
                }
                else if (Log.isLoggable("GAv4", 6)) {
                    // Level 6 is Log.ERROR, so the message is built only when error logging is
                    // enabled for the tag.
                    o = "MeasurementExecutor: job failed with ";
                    final String value = String.valueOf(t);
                    final String concat = (value.length() != 0) ? ((String)o).concat(value) : new String((String)o);
                    SentryLogcatAdapter.e("GAv4", concat);
                }
                // Still records the failure so get() throws ExecutionException, after the handler
                // or log has seen it.
                super.setException(t);
                break;
            }
        }
    }
}
