/*
 * Runs Task objects on the executor from TaskEnvironment with the listeners registered for a key,
 * either the task's class or a given target, and ties those registrations to a Lifecycle. Each
 * subscription is kept in pending with a SubscriptionState: it attaches at once if the lifecycle
 * has already reached that state, then the observer attaches it on the matching up event and
 * detaches it on the matching down event. Attaching adds the listener to both the normal and the
 * sticky set. SubscriptionBuilder gathers the mapper, source factory, key resolver, filter,
 * callbacks and state, and build wraps them in a listener and subscribes it.
 */
package com.norlavia.android.alrevio.interact;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.CallbackListener;
import callback.Filter;
import callback.FilteringListener;
import callback.KeyResolver;
import callback.Mapper;
import callback.SourceFactory;

import java.util.ArrayList;
import java.util.List;

import listener.TaskListener;

import task.Task;
import task.TaskEnvironment;

public class BgInteractor {

    private final TaskEnvironment dependencies;
    private final Lifecycle lifecycle;
    /**
     * Registrations are never removed from this list, so one detached by onStop is attached again
     * by the next onStart.
     */
    private final List<Registration> pending = new ArrayList<>();
    /**
     * Pairs each state with its events: CREATED with onCreate and onDestroy, STARTED with onStart
     * and onStop, RESUMED with onResume and onPause. Example: a STARTED registration made while
     * RESUMED attaches at once, stays through onPause, is removed on onStop and is added back on
     * onStart.
     */
    private DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            for (Registration registration : pending) {
                if (registration.state == SubscriptionState.CREATED) {
                    unregister(registration.target,
                            registration.callback);
                }
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            for (Registration registration : pending) {
                if (registration.state == SubscriptionState.STARTED) {
                    unregister(registration.target,
                            registration.callback);
                }
            }
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            for (Registration registration : pending) {
                if (registration.state == SubscriptionState.RESUMED) {
                    unregister(registration.target,
                            registration.callback);
                }
            }
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            for (Registration registration : pending) {
                if (registration.state == SubscriptionState.RESUMED) {
                    register(registration.target,
                            registration.callback);
                }
            }
        }

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            for (Registration registration : pending) {
                if (registration.state == SubscriptionState.CREATED) {
                    register(registration.target,
                            registration.callback);
                }
            }
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            for (Registration registration : pending) {
                if (registration.state == SubscriptionState.STARTED) {
                    register(registration.target,
                            registration.callback);
                }
            }
        }
    };

    public BgInteractor(TaskEnvironment dependencies,
            Lifecycle lifecycle) {
        this.dependencies = dependencies;
        this.lifecycle = lifecycle;
        // pending is still empty here, so any catch-up events the lifecycle sends to the new
        // observer attach nothing.
        lifecycle.addObserver(lifecycleObserver);
    }

    public <T extends Task<V>, V> void clearSubscriptions(Class<T> key) {
        // Only asks the executor to cancel work for key; listener registrations and pending are
        // unchanged.
        dependencies.getExecutor().cancel(key);
    }

    public void post(Task event) {
        // Listeners are looked up with the event's runtime class, the same Class object that
        // forClass passes on as the target. Example: a forClass(X.class) subscription is found
        // when posting an instance whose class is exactly X.
        dependencies.getExecutor().execute(event, dependencies.getListeners().get(event.getClass()));
    }

    public void postWith(Task event, Object target) {
        // Looks up by the given target instead of by the event's class.
        dependencies.getExecutor().execute(event, dependencies.getListeners().get(target));
    }

    public void postSticky(Task event) {
        // Same lookup as post but in the sticky set; register fills both sets, so one subscription
        // can be reached from either.
        dependencies.getExecutor().execute(event, dependencies.getStickyListeners().get(event.getClass()));
    }

    public void postStickyWith(Task event, Object target) {
        dependencies.getExecutor().execute(event, dependencies.getStickyListeners().get(target));
    }

    public <T extends Task<V>, V> SubscriptionBuilder<T, V> forClass(Class<T> key) {
        // The task class itself becomes the target under which the listener is registered.
        return new SubscriptionBuilder<>(this, key);
    }

    public <T extends Task<V>, V> SubscriptionBuilder<T, V> forTarget(Class<T> key, Object target) {
        return new SubscriptionBuilder<>(this, target);
    }

    /** The subscription builder for a task class (the name the Kotlin controllers use). */
    public <T extends Task<V>, V> SubscriptionBuilder<T, V> observe(Class<T> key) {
        return forClass(key);
    }

    /** Runs the task; its listeners are looked up by its class, as {@link #post} does. */
    public void execute(Task event) {
        post(event);
    }

    public void subscribe(Object target,
            SubscriptionState state,
            TaskListener callback) {
        // Attach right away if the lifecycle is already past the requested state
        switch (state) {
            // A null state makes the switch throw NullPointerException before anything is
            // recorded; build never passes null because it defaults to RESUMED.
            case CREATED: {
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    register(target,
                            callback);
                }
            }
            break;

            case STARTED: {
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    register(target,
                            callback);
                }
            }
            break;

            case RESUMED: {
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    register(target,
                            callback);
                }
            }
            break;

            // Any other state value is only recorded, never attached, because the observer checks
            // just these three.
            default:
                break;
        }

        // Recorded even when attached above; the observer attaches it again only after the
        // matching up event fires again.
        pending.add(new Registration(callback,
                target,
                state));
    }

    private void register(Object target,
            TaskListener callback) {
        // Both sets receive the same listener under the same target.
        dependencies.getListeners().add(target,
                callback);
        dependencies.getStickyListeners().add(target,
                callback);
    }

    private void unregister(Object target,
            TaskListener callback) {
        dependencies.getListeners().remove(target,
                callback);
        dependencies.getStickyListeners().remove(target,
                callback);
    }

    public static class SubscriptionBuilder<T extends Task<V>, V> {

        private final BgInteractor interactor;
        private final Object target;
        private SourceFactory<T> sourceFactory;
        private KeyResolver<T> keyResolver;
        private Mapper<T, V> mapper;
        private Filter<T> filter;

        /**
         * Stays null unless state() is called, in which case build subscribes at RESUMED.
         */
        private SubscriptionState state;
        private Interactor.StartListener<T> startListener;
        private Interactor.SuccessListener<T, V> successListener;
        private Interactor.ErrorListener<T> errorListener;

        private SubscriptionBuilder(BgInteractor interactor,
                Object target) {
            this.interactor = interactor;
            this.target = target;
        }

        public SubscriptionBuilder<T, V> sourceFactory(SourceFactory<T> sourceFactory) {
            this.sourceFactory = sourceFactory;
            return this;
        }

        public SubscriptionBuilder<T, V> filter(Filter<T> filter) {
            this.filter = filter;
            return this;
        }

        public SubscriptionBuilder<T, V> keyResolver(KeyResolver<T> keyResolver) {
            this.keyResolver = keyResolver;
            return this;
        }

        public SubscriptionBuilder<T, V> mapper(Mapper<T, V> mapper) {
            this.mapper = mapper;
            return this;
        }

        public TaskListener<T, V> build() {
            // Built from whatever was set; pieces never set are passed as null.
            TaskListener callback =
                    new CallbackListener<>(mapper,
                            sourceFactory,
                            keyResolver);
            // The callbacks given through onStart / onSuccess / onError.
            ((CallbackListener<T, V>) callback).startListener = startListener;
            ((CallbackListener<T, V>) callback).successListener = successListener;
            ((CallbackListener<T, V>) callback).errorListener = errorListener;

            // With a filter, the listener that is subscribed and returned is the FilteringListener
            // wrapped around the CallbackListener.
            if (filter != null) {
                callback = new FilteringListener<>(callback,
                        filter);
            }

            // Every call subscribes a new listener, so calling build, register or subscribe twice
            // registers two listeners.
            interactor.subscribe(target,
                    state == null ? SubscriptionState.RESUMED : state,
                    callback);

            // Returns the object actually subscribed, the wrapper when a filter was set.
            return callback;
        }

        public SubscriptionBuilder<T, V> state(SubscriptionState state) {
            this.state = state;
            return this;
        }

        public SubscriptionBuilder<T, V> onStart(Interactor.StartListener<T> listener) {
            this.startListener = listener;
            return this;
        }

        /** The start callback, under the name some controllers use. */
        public SubscriptionBuilder<T, V> onRequested(Interactor.StartListener<T> listener) {
            return onStart(listener);
        }

        public SubscriptionBuilder<T, V> onSuccess(Interactor.SuccessListener<T, V> listener) {
            this.successListener = listener;
            return this;
        }

        /** The success callback, under the name some controllers use. */
        public SubscriptionBuilder<T, V> onResult(Interactor.SuccessListener<T, V> listener) {
            return onSuccess(listener);
        }

        public SubscriptionBuilder<T, V> setSuccessListener(Interactor.SuccessListener<T, V> listener) {
            return onSuccess(listener);
        }

        public SubscriptionBuilder<T, V> onError(Interactor.ErrorListener<T> listener) {
            this.errorListener = listener;
            return this;
        }

        /** Builds the listener and subscribes it (see {@link #build()}). */
        public TaskListener<T, V> register() {
            return build();
        }

        /**
         * Same as register and build: each call subscribes again.
         */
        public TaskListener<T, V> subscribe() {
            return build();
        }
    }

    /**
     * Immutable record of one subscribe call; the lifecycle observer walks these to attach and
     * detach.
     */
    private static class Registration {

        public final TaskListener callback;
        public final Object target;
        public final SubscriptionState state;

        public Registration(TaskListener callback,
                Object target,
                SubscriptionState state) {
            this.callback = callback;
            this.target = target;
            this.state = state;
        }
    }
}
