/*
 * Delivery is split across two threads. execute queues the start notice on the main handler, then
 * runs the task on the executor's thread and posts either the result or a BackgroundError back to
 * the main handler. active picks the listening subscriptions only when each posted runnable runs,
 * so the lifecycle state at that moment decides who hears each event. Subscriptions are built
 * fluently and take part only after start, register or bind adds them. The subscription list is
 * touched only by runnables on the main thread and by add.
 */
package com.norlavia.android.alrevio.interact;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.BackgroundResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs background tasks on the given executors and reports each task's start, result or error on
 * the main thread to the subscriptions made for its class (and request code, where one was given),
 * while the lifecycle is at least in the subscription's state. Subscriptions end when the
 * lifecycle is destroyed.
 */
public class Interactor {

    /**
     * Marks "no request code". A subscription with NO_CODE hears a task of its class whatever code
     * it ran with. A coded subscription hears only equal codes: subscribe(X.class, 5) hears
     * execute(task, 5) but not execute(task).
     */
    private static final int NO_CODE = Integer.MIN_VALUE;

    private final BackgroundExecutors executors;
    private final Lifecycle lifecycle;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A plain list with no lock, since add and active both run on the main thread.
     */
    private final List<Subscription<?, ?>> subscriptions = new ArrayList<>();

    public Interactor(BackgroundExecutors executors, Lifecycle lifecycle) {
        this.executors = executors;
        this.lifecycle = lifecycle;
    }

    public <T extends BackgroundResult<R>, R> Subscription<T, R> on(Class<T> taskClass) {
        return new Subscription<>(this, taskClass, NO_CODE);
    }

    public <T extends BackgroundResult<R>, R> Subscription<T, R> listen(Class<T> taskClass) {
        return new Subscription<>(this, taskClass, NO_CODE);
    }

    public <T extends BackgroundResult<R>, R> Subscription<T, R> subscribe(Class<T> taskClass, int requestCode) {
        return new Subscription<>(this, taskClass, requestCode);
    }

    public <R> void execute(BackgroundResult<R> task) {
        execute(task, NO_CODE);
    }

    public <R> void execute(BackgroundResult<R> task, int requestCode) {
        // The start notice is queued before the task is handed to the executor. The result is
        // posted later on the same looper, so listeners always hear start before success or error.
        mainHandler.post(() -> {
            // Events are not replayed. A subscription that was added, or reached its state, after
            // an event was posted but before it ran does hear it. One that has dropped below its
            // state when the event runs misses it for good.
            for (Subscription<?, ?> subscription : active(task, requestCode)) {
                subscription.deliverStart(task);
            }
        });
        executors.getExecutor().execute(() -> {
            try {
                R result = task.run();
                mainHandler.post(() -> {
                    for (Subscription<?, ?> subscription : active(task, requestCode)) {
                        subscription.deliverSuccess(task, result);
                    }
                });
            } catch (Exception e) {
                // The failure is wrapped on the worker thread, so only the BackgroundError crosses
                // to the main thread.
                BackgroundError error = BackgroundError.from(e);
                mainHandler.post(() -> {
                    for (Subscription<?, ?> subscription : active(task, requestCode)) {
                        subscription.deliverError(task, error);
                    }
                });
            }
        });
    }

    /** Called on the main thread: the subscriptions that match the task and may hear of it now. */
    private List<Subscription<?, ?>> active(BackgroundResult<?> task, int requestCode) {
        List<Subscription<?, ?>> matching = new ArrayList<>();
        Lifecycle.State current = lifecycle.getCurrentState();
        // Once destroyed, every subscription is dropped, so this and every later delivery reach no
        // listener and no listener stays referenced.
        if (current == Lifecycle.State.DESTROYED) {
            subscriptions.clear();
            return matching;
        }
        for (Subscription<?, ?> subscription : subscriptions) {
            // A subscription must pass all three checks. For example, a subscription for a parent
            // class with NO_CODE and RESUMED state hears a subclass task run with code 7 while
            // resumed, but nothing while only started.
            if (subscription.taskClass.isInstance(task)
                    && (subscription.requestCode == NO_CODE || subscription.requestCode == requestCode)
                    && current.isAtLeast(subscription.state.lifecycleState)) {
                matching.add(subscription);
            }
        }
        return matching;
    }

    /** Called on the main thread, as the subscriptions are made there. */
    private void add(Subscription<?, ?> subscription) {
        subscriptions.add(subscription);
    }

    /** Hears that a task started. */
    public interface StartListener<T> {
        void onStart(T task);
    }

    /** Hears a task's result. */
    public interface SuccessListener<T, R> {
        void onSuccess(T task, R result);
    }

    /** Hears why a task failed. */
    public interface ErrorListener<T> {
        void onError(T task, BackgroundError error);
    }

    /**
     * Callbacks for one task class; they take effect once start, register or bind is called.
     */
    public static class Subscription<T extends BackgroundResult<R>, R> {

        private final Interactor interactor;
        final Class<T> taskClass;
        final int requestCode;
        /**
         * RESUMED is the enum's only value, so a subscription hears its tasks only while the
         * lifecycle is resumed.
         */
        InteractionState state = InteractionState.RESUMED;
        private StartListener<T> startListener;
        private SuccessListener<T, R> successListener;
        private ErrorListener<T> errorListener;

        Subscription(Interactor interactor, Class<T> taskClass, int requestCode) {
            this.interactor = interactor;
            this.taskClass = taskClass;
            this.requestCode = requestCode;
        }

        public Subscription<T, R> whenState(InteractionState state) {
            this.state = state;
            return this;
        }

        public Subscription<T, R> onStart(StartListener<T> listener) {
            this.startListener = listener;
            return this;
        }

        public Subscription<T, R> onSuccess(SuccessListener<T, R> listener) {
            this.successListener = listener;
            return this;
        }

        public Subscription<T, R> onError(ErrorListener<T> listener) {
            this.errorListener = listener;
            return this;
        }

        /**
         * start, register and bind do the same thing. Calling more than one of them, or one twice,
         * adds the subscription again, and then each event reaches its listeners once per add.
         */
        public void start() {
            interactor.add(this);
        }

        public void register() {
            interactor.add(this);
        }

        public void bind() {
            interactor.add(this);
        }

        void deliverStart(Object task) {
            if (startListener != null) {
                // The cast cannot fail, because active matched only tasks that are instances of
                // taskClass.
                startListener.onStart(taskClass.cast(task));
            }
        }

        @SuppressWarnings("unchecked")
        void deliverSuccess(Object task, Object result) {
            if (successListener != null) {
                // The result is unchecked. It is the value that run() of a task of this class
                // returned, which is typed R through T's bound.
                successListener.onSuccess(taskClass.cast(task), (R) result);
            }
        }

        void deliverError(Object task, BackgroundError error) {
            if (errorListener != null) {
                errorListener.onError(taskClass.cast(task), error);
            }
        }
    }
}
