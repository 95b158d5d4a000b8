/*
 * Firebase Cloud Messaging service that builds its push components in onCreate and then handles
 * incoming messages and token refreshes through the components field. An incoming message is
 * logged and passed to an event tracker only when its sender equals the configured sender id;
 * tracking failures go to an optional error callback. A new token makes every listener registered
 * with the token provider request a sync. The sent and send-error callbacks only null-check the
 * message id. Message and token handling do nothing while components is null.
 */
package com.norlavia.android.pushclient.gms.service;

import android.annotation.SuppressLint;
import android.os.BaseBundle;

import java.util.Map;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.SendException;

import exam.DelegatingAction;

import app.activity.ErrorCallback;

import push.gms.FcmTokenProvider;
import push.gms.PushComponent;
import push.gms.ServiceScopeFactory;

import gmspush.AsyncTaskChain;


import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.analytics4.ServiceLifecycle;

import app.di8.DashboardLogger;

import com.google.firebase.messaging.RemoteMessage;

import app.pushsync.ConfigHolder;
import app.pushsync.PushSyncScheduler;

import app.delegates2.ScopeRegistry;

import survey.voc.events.EventTracker;

@SuppressLint({"MissingFirebaseInstanceTokenRefresh"})
public final class GmsService extends FirebaseMessagingService {
    // Holds the logger, sender id, tracker, error callback and token provider the callbacks read;
    // both onMessageReceived and onNewToken return silently while it is null.
    public AsyncTaskChain components;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage pushMessage) {
        AsyncTaskChain asyncTaskChain = this.components;
        if (asyncTaskChain != null) {
            DashboardLogger dashboardLogger = (DashboardLogger) asyncTaskChain.logger;
            // Sender of the message as reported by Firebase, compared below with the configured
            // sender id.
            String string = pushMessage.getFrom();
            // RemoteMessage.getData() holds only the app payload (no google./gcm. keys).
            Map data = pushMessage.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            // Intrinsics.areEqual is null-safe, so a null sender id matches only a null sender; on
            // a mismatch the message is logged as ignored and dropped.
            if (!Intrinsics.areEqual((String) asyncTaskChain.senderId, string)) {
                dashboardLogger.log("[Google] New message (ignored), from: " + string);
                return;
            }
            dashboardLogger.log("[Google] New push: " + data);
            // Any Throwable from tracking, Errors included, is caught here; with no error callback
            // set it is swallowed.
            try {
                ((EventTracker) asyncTaskChain.tracker).track((GmsService) asyncTaskChain.service, "gms", data);
            } catch (Throwable error) {
                ErrorCallback errorCallback = (ErrorCallback) asyncTaskChain.errorCallback;
                if (errorCallback != null) {
                    errorCallback.onError(error);
                }
            }
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageSent(String msgId) {
        // Only the id is null-checked; nothing is done with a sent message.
        Intrinsics.checkNotNullParameter(msgId, "msgId");
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        AsyncTaskChain asyncTaskChain = this.components;
        if (asyncTaskChain != null) {
            FcmTokenProvider fcmTokenProvider = (FcmTokenProvider) asyncTaskChain.tokenProvider;
            fcmTokenProvider.getClass();
            // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
            // the loop don't disturb it.
            Iterator it = ((CopyOnWriteArrayList) fcmTokenProvider.listeners).iterator();
            while (it.hasNext()) {
                // Each listener asks its sync scheduler for a sync; the new token itself is not
                // handed to the listeners here.
                ConfigHolder configHolder = (ConfigHolder) it.next();
                configHolder.getClass();
                ((PushSyncScheduler) configHolder.config.secondary).requestSync();
            }
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onSendError(String msgId, Exception sendException) {
        // Only the id is null-checked; the send error is not logged or reported.
        Intrinsics.checkNotNullParameter(msgId, "msgId");
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public final void onCreate() {
        // super.onCreate() runs first, as Android requires for a Service.
        super.onCreate();
        HashMap hashMap = (HashMap) ScopeRegistry.getInstance().primary;
        // The shared push component is looked up in the registry under the app.push5.PushComponent
        // class; it supplies every dependency below.
        PushComponent pushComponent = ((ServiceScopeFactory) ScopeRegistry.get(app.push5.PushComponent.class)).owner;
        FcmTokenProvider pushTokenManager = pushComponent.getSystemImpl();
        // Each dependency is filled in once with double-checked locking on pushComponent and then
        // reused; the second null check inside the lock stops two threads from both assigning it.
        if (((DashboardLogger) pushComponent.dashboardLoggerInstance) == null) {
            synchronized (pushComponent) {
                if (((DashboardLogger) pushComponent.dashboardLoggerInstance) == null) {
                    pushComponent.dashboardLoggerInstance = (DashboardLogger) pushComponent.dataStore;
                }
            }
        }
        DashboardLogger dashboardLogger = (DashboardLogger) pushComponent.dashboardLoggerInstance;
        if (((String) pushComponent.stringInstance) == null) {
            synchronized (pushComponent) {
                if (((String) pushComponent.stringInstance) == null) {
                    // The string stored here becomes the senderId passed to the components built
                    // below.
                    pushComponent.stringInstance = "YOUR_FCM_SENDER_ID";
                }
            }
        }
        String senderId = (String) pushComponent.stringInstance;
        if (((EventTracker) pushComponent.eventTrackerInstance) == null) {
            synchronized (pushComponent) {
                if (((EventTracker) pushComponent.eventTrackerInstance) == null) {
                    pushComponent.eventTrackerInstance = pushComponent.analytics;
                }
            }
        }
        EventTracker eventTracker = (EventTracker) pushComponent.eventTrackerInstance;
        if (((ErrorCallback) pushComponent.errorCallbackInstance) == null) {
            synchronized (pushComponent) {
                if (((ErrorCallback) pushComponent.errorCallbackInstance) == null) {
                    pushComponent.errorCallbackInstance = (ErrorCallback) pushComponent.moduleConfig;
                }
            }
        }
        // New components are built on every onCreate, so their lazy fields below start out null
        // each time; the error callback is read straight from the field just filled.
        app.push5.PushComponent gmsPushComponents = new app.push5.PushComponent(this, pushTokenManager, dashboardLogger, senderId, eventTracker, (ErrorCallback) pushComponent.errorCallbackInstance);
        // Lazily creates the service controller and the lifecycle that wraps it
        if (gmsPushComponents.pushSubscriber == null) {
            synchronized (gmsPushComponents) {
                if (gmsPushComponents.pushSubscriber == null) {
                    // The retry policy field is filled lazily under the same lock; synchronized is
                    // reentrant, so the nested block on the same object cannot deadlock.
                    if (gmsPushComponents.pushRetryPolicy == null) {
                        synchronized (gmsPushComponents) {
                            if (gmsPushComponents.pushRetryPolicy == null) {
                                gmsPushComponents.pushRetryPolicy = new DelegatingAction(7, gmsPushComponents);
                            }
                        }
                    }
                    DelegatingAction serviceController = gmsPushComponents.pushRetryPolicy;
                    // The null check cannot fail here, since the block above has just assigned the
                    // controller.
                    Intrinsics.checkNotNullParameter(serviceController, "serviceController");
                    gmsPushComponents.pushSubscriber = new ServiceLifecycle(serviceController);
                }
            }
        }
        // Called outside the lock, since pushSubscriber is never set back to null once assigned.
        gmsPushComponents.pushSubscriber.start();
    }
}
