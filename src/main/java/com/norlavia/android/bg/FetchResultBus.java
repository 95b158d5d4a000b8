package com.norlavia.android.bg;

import com.norlavia.android.bg.callback.BackgroundCallback;
import com.norlavia.android.bg.observer.FetchObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Lets a screen observe the results of the background fetches run under one tag (for example
 * CmtImagesRepository's tasks): subscribe in onResume, unsubscribe in onPause. Observers are
 * attached to the callbacks of the shared {@link BackgroundExecutors} built on the given executor,
 * where the repositories run and report their tasks; reports arrive on the main thread.
 */
public final class FetchResultBus {

    private final BackgroundManager listeners;
    private final Map<FetchObserver<?>, BackgroundCallback<Object, Object>> attached = new HashMap<>();
    private final Map<FetchObserver<?>, String> attachedTags = new HashMap<>();

    public FetchResultBus(Executor executor) {
        BackgroundExecutors shared = BackgroundExecutors.getInstance();
        // The shared instance is the one the repositories report to; another executor gets a
        // manager of its own.
        this.listeners = shared.getExecutor().executor == executor ? shared.getListeners() : new BackgroundManager(executor);
    }

    public synchronized <R> void subscribe(String tag, FetchObserver<R> observer) {
        unsubscribe(tag, observer);
        BackgroundCallback<Object, Object> callback = new BackgroundCallback<Object, Object>() {
            @Override
            public void onLoading(Object task) {
                observer.onLoading();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object task, Object result) {
                observer.onSuccess((R) result);
            }

            @Override
            public void onError(Object task, BackgroundError error) {
                observer.onError(error);
            }
        };
        attached.put(observer, callback);
        attachedTags.put(observer, tag);
        listeners.subscribe(tag, callback);
    }

    public synchronized void unsubscribe(String tag, FetchObserver<?> observer) {
        BackgroundCallback<Object, Object> callback = attached.remove(observer);
        String subscribedTag = attachedTags.remove(observer);
        if (callback != null) {
            listeners.unsubscribe(subscribedTag != null ? subscribedTag : tag, callback);
        }
    }

    /** Runs the task in the background; the observers subscribed to the tag hear of it. */
    public <R> void execute(BackgroundResult<R> task, String tag) {
        listeners.execute(task, tag);
    }

    /** Runs the task under its class's name as the tag (tasks that have no tag of their own). */
    public <R> void execute(BackgroundResult<R> task, Class<?> tag) {
        listeners.execute(task, tag.getName());
    }

    /** Same as {@link #execute(BackgroundResult, String)}, under the name the authors list uses. */
    public <R> void start(BackgroundResult<R> task, String tag) {
        execute(task, tag);
    }
}
