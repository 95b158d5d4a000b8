/*
 * Bundles the HMS push pieces (error callback, service, logger, token provider, event tracker)
 * into one immutable holder. Building it also links the HmsService back to this holder, so the
 * service can reach the other four pieces.
 */
package push.hms;

import app.activity.ErrorCallback;
import app.di8.DashboardLogger;

import com.norlavia.android.pushclient.hms.service.HmsService;

import pushtoken.HmsTokenProvider;

import survey.voc.events.EventTracker;

import jvm.Intrinsics;

public final class HmsPushComponents {
    public final ErrorCallback client;
    public final DashboardLogger logger;
    public final HmsTokenProvider pushSystem;
    public final EventTracker pushHandler;
    public final HmsService service;

    public HmsPushComponents(ErrorCallback errorCallback, HmsService hmsService, DashboardLogger dashboardLogger, HmsTokenProvider hmsTokenProvider, EventTracker eventTracker) {
        // The logger, event tracker and token provider must be non-null; the error callback and
        // service are stored unchecked.
        Intrinsics.checkNotNullParameter(dashboardLogger, "logger");
        Intrinsics.checkNotNullParameter(eventTracker, "pushHandler");
        Intrinsics.checkNotNullParameter(hmsTokenProvider, "hmsPushSystem");
        this.client = errorCallback;
        this.service = hmsService;
        this.logger = dashboardLogger;
        this.pushHandler = eventTracker;
        this.pushSystem = hmsTokenProvider;
        // Assigning the service's components field is a side effect of construction, and it needs
        // hmsService to be non-null.
        hmsService.components = this;
    }
}
