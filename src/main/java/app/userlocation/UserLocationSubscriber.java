/*
 * Connects a user location repository to an async task chain. Construction registers observers for
 * UserLocationResolver results, and subscribe starts one resolver run and keeps its handle. Each
 * instance takes a distinct id from a shared counter, and that id becomes the resolver's userId.
 */
package app.userlocation;

import async.AsyncTaskChain;

import androidx.appcompat.widget.u_2;

import java.util.concurrent.atomic.AtomicInteger;

import app.holder.ComponentHolder;

import app.di8.PresenterTaskObserver;

import util.ObjectUtils;

import functions.Callback;

import functions.ConnectionFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import feed.FeedResult;

import subscriptions.Subscriptions;

public final class UserLocationSubscriber {

    /**
     * Shared by all instances; getAndIncrement hands out 0, 1, 2 and so on atomically, so
     * constructors running at the same time still get distinct ids.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger(0);

    public final ComponentHolder userLocationRepository;
    public final AsyncTaskChain asyncInteractor;
    public final int subscriberId;

    public ConnectionFunction listener;
    public Callback handler;
    public FeedResult subscription;

    public UserLocationSubscriber(
        ComponentHolder userLocationRepository,
        AsyncTaskChain asyncInteractor,
        int observableLifecycleState
    ) {
        Intrinsics.checkNotNullParameter(userLocationRepository, "userLocationRepository");
        Intrinsics.checkNotNullParameter(asyncInteractor, "asyncInteractor");
        ObjectUtils.checkValue(observableLifecycleState, "observableLifecycleState");

        this.userLocationRepository = userLocationRepository;
        this.asyncInteractor = asyncInteractor;

        this.subscriberId = instanceCounter.getAndIncrement();

        // Registers observers for the results of UserLocationResolver runs
        u_2 builder = io.sentry.config.a_2.m(asyncInteractor, Reflection.getOrCreateKotlinClass(UserLocationResolver.class));
        builder.f = new PresenterTaskObserver(this);
        builder.g_3 = new PresenterTaskObserver(this);
        builder.e = new PresenterTaskObserver(this);
        builder.b = observableLifecycleState;
        builder.G();
    }

    public final void subscribe() {
        // The counter id taken at construction becomes the resolver's userId.
        UserLocationResolver resolver = new UserLocationResolver(
            this.subscriberId,
            this.userLocationRepository
        );
        // Each call overwrites subscription, so only the most recent run's handle is kept.
        this.subscription = Subscriptions.subscribe(this.asyncInteractor, resolver);
    }

}
