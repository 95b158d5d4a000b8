/*
 * Connects an activity router to a lifecycle. The constructor registers this object as a lifecycle
 * observer and adds a TaskRunner-backed ListenerHolder to the router. onDestroy removes that same
 * holder. bind only records the host Action in a field.
 */
package app.listeners;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.presenter.Action;
import app.presenter.ActionBinder;

import app.tasks3.TaskRunner;

import activity.result.ViewAttachListener;

import xq.Intrinsics;

public final class RouterLifecycleBinder implements ActionBinder, DefaultLifecycleObserver {
    public final ViewAttachListener activityRouter;
    public Action host;
    public final ListenerHolder routerListener;

    public RouterLifecycleBinder(ViewAttachListener activityRouter, LifecycleRegistry lifecycle) {
        Intrinsics.e(activityRouter, "activityRouter");
        Intrinsics.e(lifecycle, "lifecycle");
        this.activityRouter = activityRouter;
        // The holder is kept in a field so onDestroy removes the very instance that was added;
        // ListenerHolder does not override equals, so a fresh instance would not match.
        this.routerListener = new ListenerHolder(new TaskRunner(24, this));
        lifecycle.addObserver(this);
        activityRouter.addListener(this.routerListener);
    }

    @Override // app.presenter.ActionBinder
    public final void bind(Action host) {
        this.host = host;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.e(owner, "owner");
        // Runs on the lifecycle's destroy event, so the router stops notifying this binder once
        // its owner is gone.
        this.activityRouter.removeListener(this.routerListener);
    }
}
