/*
 * Activity lifecycle listener with two wirings, chosen by constructor: kind 0 drives startup
 * tracing through a Tracer, an ActivityTracker and a VersionRepository, and kind 1 hooks a
 * DeviceStatsCollector, a ServiceHolder and a SlotHolder into each resumed activity. Every
 * callback switches on kind; only onActivityCreated for kind 0 and onActivityResumed for both
 * kinds do work, and the rest only null-check their arguments. The three object fields hold
 * different types per kind and are cast back on use, so TraceConfigSwitch, which reads repository
 * as a VersionRepository and primary as a Tracer, needs a kind 0 instance.
 */
package app.trace;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Choreographer;

import androidx.lifecycle.LifecycleRegistry;

import java.util.concurrent.ConcurrentHashMap;

import actions.ResultAction;

import app.activity.ActivityTracker;
import app.chatbot.ui.ActionDispatcher;
import app.dashboard.geobanner.FeatureCacheHolder;
import app.pushsync.TaggedValue;
import app.result.screen.DeviceStatsCollector;
import app.shared.SlotHolder;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;

import flow.FlowUtil;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import dradezo.WebViewRef;

import calribex.presenter.Tracer;

import binding.ResultBinding;

import traceconfig.StartupStore;

import tracing.TraceRegistry;

import app.version.VersionRepository;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * 0 for the tracer constructor and 1 for the stats constructor; it is fixed at construction
     * and read by every callback.
     */
    public final int kind;
    /**
     * Tracer for kind 0 and DeviceStatsCollector for kind 1; secondary and repository follow the
     * same split (ActivityTracker or ServiceHolder, VersionRepository or SlotHolder).
     */
    public final Object primary;
    public final Object secondary;
    public final Object repository;

    public AppLifecycleCallbacks(Tracer performanceTracer, ActivityTracker appState, VersionRepository versionRepository) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(performanceTracer, "tracer");
        Intrinsics.checkNotNullParameter(appState, "appState");
        Intrinsics.checkNotNullParameter(versionRepository, "versionRepository");
        this.primary = performanceTracer;
        this.secondary = appState;
        this.repository = versionRepository;

        // Registers this instance, wrapped in a TaggedValue tagged 1, in the tracker's
        // startCallbacks list; the kind 1 constructor does no such registration.
        TaggedValue startCallback = new TaggedValue(1, this);
        appState.startCallbacks.add(startCallback);
    }

    public AppLifecycleCallbacks(app.result.screen.DeviceStatsCollector npsRepository, app.support.ServiceHolder npsStorage, app.shared.SlotHolder asyncBag) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(npsRepository, "npsRepository");
        Intrinsics.checkNotNullParameter(npsStorage, "npsStorage");
        Intrinsics.checkNotNullParameter(asyncBag, "asyncBag");
        this.primary = npsRepository;
        this.secondary = npsStorage;
        this.repository = asyncBag;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Tracer tracer = (Tracer) primary;
                // On each creation, writes a true flag under
                // "at_least_one_activity_has_been_created" into the map behind a StartupStore
                // built over the tracer's feature cache and web view reference.
                StartupStore startupStore = new StartupStore((FeatureCacheHolder) tracer.featureCacheHolder, (dradezo.WebViewRef) tracer.webViewRef);
                ((ConcurrentHashMap) startupStore.cacheHolder.source).put("at_least_one_activity_has_been_created", Boolean.TRUE);

                ActivityTracker appState = (ActivityTracker) secondary;
                // Tracing is begun here only while the tracker reports no active sync; the two
                // attachments below run either way.
                if (!appState.syncActive) {
                    TraceRegistry.begin(tracer);
                }

                // Attaches one action carrying the created activity, then a ResultAction tagged 6,
                // in that order.
                TraceRegistry.attach(tracer, new ActionDispatcher(17, activity));

                TraceRegistry.attach(tracer, new ResultAction(6));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                final Tracer tracer = (Tracer) primary;
                Intrinsics.checkNotNullParameter(tracer, "<this>");
                // The frame callback is posted only if the tracer's wrapped map has an
                // "APP_STARTUP" key; FrameCallbackTask kind 0 then posts a further callback
                // carrying this instance, so the work it carries waits one more frame.
                if (((ConcurrentHashMap<String, ?>) ((dradezo.WebViewRef) tracer.webViewRef).getWrapped()).containsKey("APP_STARTUP")) {
                    final Choreographer choreographer = Choreographer.getInstance();
                    Intrinsics.checkNotNullExpressionValue(choreographer, "getInstance(...)");
                    choreographer.postFrameCallback(new FrameCallbackTask(choreographer, 0, this));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Activities that are not LifecycleOwner are skipped, and the cast below requires
                // the lifecycle to be a LifecycleRegistry.
                if (activity instanceof LifecycleOwner) {
                    SlotHolder slotHolder = (SlotHolder) repository;
                    LifecycleRegistry lifecycle = (LifecycleRegistry) ((LifecycleOwner) activity).getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

                    // On each resume, binds the SlotHolder to the activity's lifecycle and
                    // collects the result into a new SharedTaskHolder built from the stats
                    // collector and the service holder.
                    FlowUtil.collectIn(ResultBinding.bind(slotHolder, lifecycle), new SharedTaskHolder((DeviceStatsCollector) primary, (ServiceHolder) secondary));
                }
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }
}
