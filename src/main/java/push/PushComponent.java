package push;

import app.activity.ActivityTracker;
import app.dispatch3.DispatchingCallback;
import app.push3.PushSettingsList;
import app.pushsync.PushSyncScheduler;

/**
 * The push graph read by TaggedDispatcher's settings refresh: the app-state event sink, the push
 * sync scheduler (job handler), the push systems list (registry) and the lazily built token
 * provider (DispatchingCallback kind 14 over SwitchHolder kind 9 of the three).
 */
public final class PushComponent {
    public final ActivityTracker eventSink;
    public final PushSyncScheduler jobHandler;
    public final PushSettingsList registry;
    public volatile DispatchingCallback tokenProvider;

    public PushComponent(ActivityTracker eventSink, PushSyncScheduler jobHandler, PushSettingsList registry) {
        this.eventSink = eventSink;
        this.jobHandler = jobHandler;
        this.registry = registry;
    }

    public PushSyncScheduler getJobHandler() {
        return jobHandler;
    }

    public PushSettingsList getRegistry() {
        return registry;
    }
}
