/*
 * Runs BackgroundResult tasks on the given executor and posts loading, then success or error, to
 * the main thread, either to one callback or to every callback subscribed to a tag. Subscriptions
 * live in a tag-keyed map guarded by the instance lock. Each report takes a fresh copy of the
 * tag's callbacks when it is delivered, so a callback subscribed after a task starts still hears
 * its later reports. forTag relays reports made elsewhere through the same path.
 */
package com.norlavia.android.bg;

import android.os.Handler;
import android.os.Looper;

import com.norlavia.android.bg.callback.BackgroundCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Runs background tasks on an executor and reports each to the callbacks subscribed to the task's
 * tag, on the main thread.
 */
public class BackgroundManager {

    private final Executor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Linked sets keep callbacks in subscription order and hold a callback only once per tag;
     * unsubscribe drops a tag once its set is empty.
     */
    private final Map<String, Set<BackgroundCallback>> callbacks = new HashMap<>();

    public BackgroundManager(Executor executor) {
        this.executor = executor;
    }

    public synchronized void subscribe(String tag, BackgroundCallback callback) {
        Set<BackgroundCallback> set = callbacks.get(tag);
        if (set == null) {
            set = new LinkedHashSet<>();
            callbacks.put(tag, set);
        }
        set.add(callback);
    }

    public synchronized void unsubscribe(String tag, BackgroundCallback callback) {
        Set<BackgroundCallback> set = callbacks.get(tag);
        if (set != null) {
            set.remove(callback);
            if (set.isEmpty()) {
                callbacks.remove(tag);
            }
        }
    }

    /**
     * The copy is made under the lock, so callbacks can subscribe or unsubscribe during the loop
     * on the main thread; an unknown tag gives an empty list, and the report is then dropped.
     */
    private synchronized List<BackgroundCallback> callbacksFor(String tag) {
        Set<BackgroundCallback> set = callbacks.get(tag);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    /**
     * A callback that hands each report on to the callbacks subscribed to the tag, on the main
     * thread, for results that were not computed by a task run here.
     */
    @SuppressWarnings("unchecked")
    public BackgroundCallback forTag(String tag) {
        return new BackgroundCallback() {
            @Override
            public void onLoading(Object task) {
                mainHandler.post(() -> {
                    for (BackgroundCallback callback : callbacksFor(tag)) {
                        callback.onLoading(task);
                    }
                });
            }

            @Override
            public void onSuccess(Object task, Object result) {
                mainHandler.post(() -> {
                    for (BackgroundCallback callback : callbacksFor(tag)) {
                        callback.onSuccess(task, result);
                    }
                });
            }

            @Override
            public void onError(Object task, BackgroundError error) {
                mainHandler.post(() -> {
                    for (BackgroundCallback callback : callbacksFor(tag)) {
                        callback.onError(task, error);
                    }
                });
            }
        };
    }

    @SuppressWarnings("unchecked")
    public <R> void execute(BackgroundResult<R> task, String tag) {
        // Loading is posted before the task is queued, so it always reaches the main thread before
        // that task's success or error, because the handler delivers posts in order.
        mainHandler.post(() -> {
            for (BackgroundCallback callback : callbacksFor(tag)) {
                callback.onLoading(task);
            }
        });
        executor.execute(() -> {
            try {
                R result = task.run();
                mainHandler.post(() -> {
                    for (BackgroundCallback callback : callbacksFor(tag)) {
                        callback.onSuccess(task, result);
                    }
                });
            } catch (Exception e) {
                // A BgTaskException becomes its task's code and data, an IOException becomes 1001,
                // and any other exception becomes -1.
                BackgroundError error = BackgroundError.from(e);
                mainHandler.post(() -> {
                    for (BackgroundCallback callback : callbacksFor(tag)) {
                        callback.onError(task, error);
                    }
                });
            }
        });
    }

    /**
     * Runs the task in the background and reports it to {@code callback} alone, on the main thread:
     * loading first, then the result or the error (the version sync job's form).
     */
    @SuppressWarnings("unchecked")
    public <R> void execute(BackgroundResult<R> task, BackgroundCallback callback) {
        // The order is the same as in the tag form, but the one callback is held directly and
        // needs no subscription.
        mainHandler.post(() -> callback.onLoading(task));
        executor.execute(() -> {
            try {
                R result = task.run();
                mainHandler.post(() -> callback.onSuccess(task, result));
            } catch (Exception e) {
                BackgroundError error = BackgroundError.from(e);
                mainHandler.post(() -> callback.onError(task, error));
            }
        });
    }
}
