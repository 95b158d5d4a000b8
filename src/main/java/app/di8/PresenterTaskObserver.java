/*
 * Observes location-lookup tasks for one UserLocationSubscriber: accepts lets through only tasks
 * whose userId matches the subscriber's id. Each finish or failure clears the subscriber's
 * subscription before calling back. A found location goes to the listener; a null location or a
 * non-cancellation failure goes to the handler, and either callback may be absent.
 */
package app.di8;

import geo.GeoLocation;
import app.userlocation.UserLocationResolver;
import app.userlocation.UserLocationSubscriber;

import io.TaskFailureListener;
import io.TaskFilter;
import io.TaskResultListener;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import xq.Intrinsics;

public final class PresenterTaskObserver implements TaskResultListener, TaskFailureListener, TaskFilter {
    public final UserLocationSubscriber subscriber;

    public PresenterTaskObserver(UserLocationSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onTaskFailed(Object task, Throwable error) {
        Intrinsics.e(((UserLocationResolver)task), "<unused var>");
        this.subscriber.subscription = null;
        // Cancellation clears the subscription but reports nothing.
        if(!(error instanceof CancellationException)) {
            Function0 handler = this.subscriber.handler;
            if(handler != null) {
                handler.invoke();
            }
        }
    }

    @Override
    public boolean accepts(Object task) {
        return ((UserLocationResolver)task).userId == this.subscriber.subscriberId;
    }

    @Override
    public void onTaskFinished(Object task, Object result) {
        Intrinsics.e(((UserLocationResolver)task), "<unused var>");
        GeoLocation location = (GeoLocation)result;
        this.subscriber.subscription = null;
        // A null result is handled like a failure: it calls handler, never listener.
        if(location == null) {
            Function0 handler = this.subscriber.handler;
            if(handler != null) {
                handler.invoke();
                return;
            }
        }
        else {
            Function1 listener = this.subscriber.listener;
            if(listener != null) {
                listener.invoke(location);
            }
        }
    }
}
