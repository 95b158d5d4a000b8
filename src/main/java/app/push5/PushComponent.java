/*
 * Holds the fixed dependencies of push handling, set once in the constructor, plus three mutable
 * slots: tokenCache, pushSubscriber and pushRetryPolicy. The constructor leaves all three null.
 */
package app.push5;

import exam.DelegatingAction;

import com.norlavia.android.pushclient.gms.service.GmsService;

import survey.voc.events.EventTracker;

import app.analytics4.ServiceLifecycle;

import app.di8.DashboardLogger;

import app.activity.ErrorCallback;

import gmspush.AsyncTaskChain;

import push.gms.FcmTokenProvider;

public final class PushComponent {
    public final GmsService gmsService;
    public final FcmTokenProvider pushSettings;
    public final DashboardLogger pushClient;
    public final String senderId;
    public final EventTracker deviceInfo;
    public final ErrorCallback notificationFactory;
    /**
     * Both volatile fields publish a written value to other threads without a lock;
     * pushRetryPolicy is a plain field.
     */
    public volatile AsyncTaskChain tokenCache;
    public volatile ServiceLifecycle pushSubscriber;
    public DelegatingAction pushRetryPolicy;

    public PushComponent(GmsService gmsService, FcmTokenProvider applicationSettings, DashboardLogger pushClient, String senderId, EventTracker deviceInfo, ErrorCallback notificationFactory) {
        this.gmsService = gmsService;
        this.pushSettings = applicationSettings;
        this.pushClient = pushClient;
        this.senderId = senderId;
        this.deviceInfo = deviceInfo;
        this.notificationFactory = notificationFactory;
    }
}
