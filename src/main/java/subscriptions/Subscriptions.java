package subscriptions;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Launching a suspending task on a background-task interactor (async.AsyncTaskChain): the task
 * (a tasks.SuspendFunction such as app.userlocation.UserLocationResolver, or a
 * suspending.SuspendTask such as app.tasks4.LoadDashboardRecommendations) runs off the main thread;
 * its result or failure is then handed, on the main thread, to the interactor's result
 * registrations for the task's class (AsyncTaskChain.dispatchTaskResult). The returned handle is
 * the launched job (feed.FeedResult: the task it runs).
 */
public final class Subscriptions {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Subscriptions() {
    }

    public static feed.FeedResult subscribe(final async.AsyncTaskChain interactor, final Object task) {
        BACKGROUND.execute(() -> {
            Object result = null;
            Throwable error = null;
            try {
                result = kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> run(task, (kotlin.coroutines.Continuation) continuation));
            } catch (Throwable t) {
                error = t;
            }
            final Object value = result;
            final Throwable failure = error;
            MAIN.post(() -> interactor.dispatchTaskResult(task, value, failure));
        });
        return () -> task;
    }

    private static Object run(Object task, kotlin.coroutines.Continuation continuation) {
        if (task instanceof tasks.SuspendFunction) {
            return ((tasks.SuspendFunction) task).resolve(continuation);
        }
        if (task instanceof suspending.SuspendTask) {
            return ((suspending.SuspendTask) task).execute(continuation);
        }
        // The city change (app.referrer.AppController's region role, as the geo banner starts it).
        if (task instanceof app.referrer.ProfileSyncer) {
            return ((app.referrer.ProfileSyncer) task).syncProfile(continuation);
        }
        // A plain step (dialogs.DialogBinder.bind: the web sign-in gate's step).
        if (task instanceof java.util.concurrent.Callable) {
            try {
                return ((java.util.concurrent.Callable<?>) task).call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException("not a suspending task: " + task);
    }
}
