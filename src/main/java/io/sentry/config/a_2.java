package io.sentry.config;

/**
 * R8-merged app class. Its role here: the base of a paged load's loading sub-state
 * ({@link loadstate.Initial}, {@link loadstate.Failed}), which the loading states
 * (FirstLoading, MoreLoading, Refreshing) carry. Its other roles (static helpers of the app
 * graph, e.g. {@code b}, {@code j(int)}, {@code m(host, KClass)}) are added by their owners.
 */
public abstract class a_2 {

    /**
     * The preceding app scope ("precedingAppXScope"): the start-up scope built before the app
     * graph; InitializerContentProvider creates it on its first read.
     */
    public static app.imagecache.AppComponents b;

    /**
     * How long ago something happened, as the platform's relative time text ("5 minutes ago"),
     * from the seconds elapsed since then; the papers list shows it under each solved paper.
     */
    public static String i(android.content.Context context, long secondsAgo) {
        long now = System.currentTimeMillis();
        return android.text.format.DateUtils.getRelativeTimeSpanString(now - secondsAgo * 1000L, now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Starts a task-result registration on a background-task interactor for the tasks of
     * {@code taskClass}; the caller sets its listeners and registers it with {@code G()}.
     */
    public static androidx.appcompat.widget.u_2 m(async.AsyncTaskChain interactor, kotlin.reflect.KClass taskClass) {
        return new androidx.appcompat.widget.u_2(interactor, taskClass);
    }

    /**
     * Lifecycle role (FeedInputEventHandler kinds 9/10): runs the suspending {@code block} each
     * time {@code lifecycle} reaches STARTED and cancels it when it falls below, until the
     * lifecycle is destroyed (androidx repeatOnLifecycle; the block is a suspend lambda without
     * a receiver, so it is called with the continuation only).
     */
    public static Object h(androidx.lifecycle.Lifecycle lifecycle, functions.ValueCallback block,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> body =
                (scope, c) -> block.invoke(c);
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle,
                androidx.lifecycle.Lifecycle.State.STARTED, body, continuation);
    }
}
