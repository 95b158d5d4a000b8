/*
 * Counts started activities and keeps the created, not yet destroyed ones, registering itself for
 * activity callbacks as soon as it is constructed. A start that lifts the count from zero to one
 * runs every start callback and sets syncActive, and a stop that drops it to zero runs the stop
 * holders and clears it. Both edges are ignored when the stop came from a configuration change,
 * which onActivityStopped stores in changingConfigurations for the next onActivityStarted to read.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dispatch2.SwitchHolder;
import app.pushsync.PushSyncScheduler;
import app.pushsync.SyncManagerHolder;
import app.pushsync.SyncRunnable;
import app.pushsync.TaggedValue;
import app.trace.AppLifecycleCallbacks;
import calribex.presenter.Tracer;

import tracing.TraceRegistry;

import actions.ResultAction;

import xq.Intrinsics;

import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import ru.mibevia.pdd.android.app.core.App;

public final class ActivityTracker extends handling.HandlerRegistry implements Application.ActivityLifecycleCallbacks {
	public final App app;
	/**
	 * Raised in onActivityStarted and lowered in onActivityStopped; only the steps from 0 to 1 and
	 * from 1 to 0 trigger callbacks.
	 */
	public int startedCount;
	/**
	 * Example: on rotation the old activity stops with the flag true (count 1 to 0, no background
	 * run), then the new one starts (count 0 to 1) while the flag is still true, so the start
	 * callbacks are skipped too.
	 */
	public boolean changingConfigurations;
	public volatile boolean syncActive;
	/**
	 * Insertion-ordered; filled on create and emptied on destroy, independent of the started
	 * count.
	 */
	public final LinkedHashSet activities;
	/**
	 * Copy-on-write sets, so the loops below walk a snapshot and a callback added or removed
	 * during a run does not disturb it.
	 */
	public final CopyOnWriteArraySet startCallbacks;
	public final CopyOnWriteArraySet stopCallbacks;

	public ActivityTracker(App app) {
		this.app = app;
		this.activities = new LinkedHashSet();
		this.startCallbacks = new CopyOnWriteArraySet();
		this.stopCallbacks = new CopyOnWriteArraySet();
		app.registerActivityLifecycleCallbacks(this);
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		Intrinsics.e(activity, "activity");
		this.activities.add(activity);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		Intrinsics.e(activity, "activity");
		this.activities.remove(activity);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		Intrinsics.e(activity, "activity");
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		Intrinsics.e(activity, "activity");
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Intrinsics.e(activity, "activity");
		Intrinsics.e(bundle, "outState");
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		Intrinsics.e(activity, "activity");
		int i = this.startedCount + 1;
		this.startedCount = i;
		// The app came to the foreground (not just a configuration change).
		if (i == 1 && !this.changingConfigurations) {
			for (TaggedValue next : (CopyOnWriteArraySet<TaggedValue>) this.startCallbacks) {
				// Tag 0 asks the holder's scheduler for a sync; any other tag starts tracing on
				// the holder's tracer.
				int i2 = next.tag;
				Object obj = next.value;
				switch (i2) {
					case 0:
						SwitchHolder switchHolder = (SwitchHolder) obj;
						Intrinsics.e(switchHolder, "this$0");
						((PushSyncScheduler) switchHolder.secondary).requestSync();
						break;
					default:
						AppLifecycleCallbacks appLifecycleCallbacks = (AppLifecycleCallbacks) obj;
						Tracer themePresenter = (Tracer) appLifecycleCallbacks.primary;
						TraceRegistry.begin(themePresenter);
						TraceRegistry.attach(themePresenter, new ResultAction(7));
						break;
				}
			}
			// Set only after all start callbacks have run.
			this.syncActive = true;
		}
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		Intrinsics.e(activity, "activity");
		// Taken from the stopping activity before the count changes and kept for the next start.
		boolean isChangingConfigurations = activity.isChangingConfigurations();
		this.changingConfigurations = isChangingConfigurations;
		int i = this.startedCount - 1;
		this.startedCount = i;
		// The last visible activity stopped and the app went to the background.
		if (i == 0 && !isChangingConfigurations) {
			for (SyncManagerHolder syncManagerHolder : (CopyOnWriteArraySet<SyncManagerHolder>) this.stopCallbacks) {
				PushSyncScheduler pushSyncScheduler = syncManagerHolder.syncManager;
				SyncRunnable syncRunnable = pushSyncScheduler.pendingRetry;
				// Only schedulers waiting on a retry act: the posted retry is removed, its counter
				// reset to zero and work scheduled in its place.
				if (syncRunnable != null) {
					pushSyncScheduler.logger.log("App went into background while waiting for resync: enqueuing PushSyncWorker");
					pushSyncScheduler.handler.removeCallbacks(syncRunnable);
					pushSyncScheduler.pendingRetry = null;
					pushSyncScheduler.retryCount = 0;
					pushSyncScheduler.scheduleWork();
				}
			}
			this.syncActive = false;
		}
	}
}
