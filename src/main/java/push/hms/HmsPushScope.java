/*
 * Holds the inputs needed to assemble HMS push objects, plus three cache fields for objects built
 * from them. The constructor sets only the five final fields and checks none of them for null. The
 * three cache fields start null.
 */
package push.hms;

import app.activity.ErrorCallback;
import app.di8.DashboardLogger;

import com.norlavia.android.pushclient.hms.service.HmsService;

import dispatch.ComposedHandler;

import exam.DelegatingAction;

import pushtoken.HmsTokenProvider;

import survey.voc.events.EventTracker;

public final class HmsPushScope {
    public final ErrorCallback client;
    public final HmsService hmsService;
    public final HmsTokenProvider pushSystem;
    public final DashboardLogger logger;
    public final EventTracker pushHandler;
    /**
     * Marked volatile, so a value written by one thread is seen by others without locking.
     */
    public volatile HmsPushComponents service;
    public volatile ComposedHandler cachedComponent;
    public DelegatingAction cachedChannel;

    public HmsPushScope(ErrorCallback errorCallback, HmsService hmsService, DashboardLogger dashboardLogger, HmsTokenProvider hmsTokenProvider, EventTracker eventTracker) {
        this.hmsService = hmsService;
        this.client = errorCallback;
        this.pushSystem = hmsTokenProvider;
        this.logger = dashboardLogger;
        this.pushHandler = eventTracker;
    }
}
