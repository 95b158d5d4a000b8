/*
 * Sets the launch type of a trace configuration to first launch, update or hot, or cancels the
 * tracing. The choice comes from the constructor flag, the owner's version repository and the
 * trace's own "type" and "source" attributes. The owner must be a kind 0 AppLifecycleCallbacks,
 * since its repository and primary are cast to VersionRepository and Tracer.
 */
package app.trace;

import app.util.Utils;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import calribex.presenter.Tracer;

import traceconfig.StartupStore;
import traceconfig.TraceConfiguration;

import tracing.TraceRegistry;

import app.version.VersionRepository;

public final class TraceConfigSwitch implements Function1 {
    public final boolean isFirstLaunch;
    public final AppLifecycleCallbacks owner;
    public final StartupStore store;

    public TraceConfigSwitch(boolean isFirstLaunch, AppLifecycleCallbacks owner, StartupStore store) {
        this.isFirstLaunch = isFirstLaunch;
        this.owner = owner;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        TraceConfiguration trace = (TraceConfiguration) obj;
        VersionRepository versionRepository = (VersionRepository) owner.repository;

        Intrinsics.checkNotNullParameter(trace, "$this$switchToTraceConfiguration");
        LinkedHashMap<String, Object> attributes = trace.attributes;

        // FIRST_LAUNCH wins only when the passed flag is false and the repository's firstLaunch is
        // true; the store is then marked "app_first_launch_is_logged" before the type is set.
        if (!isFirstLaunch && versionRepository.firstLaunch.get()) {
            ((ConcurrentHashMap) store.cacheHolder.source).put("app_first_launch_is_logged", Boolean.TRUE);
            Utils.updateType(trace, LaunchType.FIRST_LAUNCH);
        } else {
            LaunchType launchType = attributes.get("type") instanceof LaunchType ? (LaunchType) attributes.get("type") : null;
            // A COLD trace becomes UPDATE when versionChanged is set; a COLD trace without it
            // stays COLD, because no branch below changes it.
            if (launchType == LaunchType.COLD && versionRepository.versionChanged.get()) {
                Utils.updateType(trace, LaunchType.UPDATE);
            } else {
                LaunchType launchType2 = attributes.get("type") instanceof LaunchType ? (LaunchType) attributes.get("type") : null;
                if (launchType2 == null || launchType2 == LaunchType.HOT) {
                    LaunchSource launchSource = attributes.get("source") instanceof LaunchSource ? (LaunchSource) attributes.get("source") : null;
                    // With no type or a HOT type, a notification-click source cancels tracing on
                    // the owner's tracer instead of tagging the trace HOT.
                    if (launchSource == LaunchSource.NOTIFICATION_CLICK) {
                        TraceRegistry.cancel((Tracer) owner.primary);
                    } else {
                        Utils.updateType(trace, LaunchType.HOT);
                    }
                } else if (launchType2 != LaunchType.COLD) {
                    // Any other remaining type except COLD, such as WARM, is reported as HOT.
                    Utils.updateType(trace, LaunchType.HOT);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
