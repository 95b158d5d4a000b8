package com.norlavia.android.pushclient.gms.service;

import android.annotation.SuppressLint;
import android.os.BaseBundle;

import java.util.Map;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.SendException;

import exam.DelegatingAction;

import app.activity.ErrorCallback;

import push.gms.FcmTokenProvider;
import gmsdi.PushComponent;
import push.gms.ServiceScopeFactory;

import gmspush.AsyncTaskChain;

import gmspush.GmsPushScope;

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

/**
 * Firebase messaging service that forwards pushes from the configured sender and token refreshes;
 * components stays null until set elsewhere, and every callback is a no-op while it is null.
 */
@SuppressLint({"MissingFirebaseInstanceTokenRefresh"})
public final class GmsService extends FirebaseMessagingService {
    public AsyncTaskChain components;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage pushMessage) {
        AsyncTaskChain asyncTaskChain = this.components;
        if (asyncTaskChain != null) {
            DashboardLogger dashboardLogger = (DashboardLogger) asyncTaskChain.logger;
            String string = pushMessage.getFrom();
            // RemoteMessage.getData() holds only the app payload (no google./gcm. keys).
            Map data = pushMessage.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
            // Messages from any other sender are logged and dropped, never tracked.
            if (!Intrinsics.areEqual((String) asyncTaskChain.senderId, string)) {
                dashboardLogger.log("[Google] New message (ignored), from: " + string);
                return;
            }
            dashboardLogger.log("[Google] New push: " + data);
            // A tracker failure goes to the error callback, if there is one, instead of crashing
            // the service; with no callback it is swallowed.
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
        Intrinsics.checkNotNullParameter(msgId, "msgId");
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        AsyncTaskChain asyncTaskChain = this.components;
        if (asyncTaskChain != null) {
            FcmTokenProvider fcmTokenProvider = (FcmTokenProvider) asyncTaskChain.tokenProvider;
            fcmTokenProvider.getClass();
            // Copy-on-write list: listeners added or removed during the loop do not break the
            // iteration.
            Iterator it = ((CopyOnWriteArrayList) fcmTokenProvider.listeners).iterator();
            while (it.hasNext()) {
                ConfigHolder configHolder = (ConfigHolder) it.next();
                configHolder.getClass();
                ((PushSyncScheduler) configHolder.config.syncScheduler).requestSync();
            }
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onSendError(String msgId, Exception sendException) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public final void onCreate() {
        super.onCreate();
        HashMap hashMap = (HashMap) ScopeRegistry.getInstance().getPrimary();
        PushComponent pushComponent = ((ServiceScopeFactory) ScopeRegistry.get(GmsPushScope.class)).owner;
        FcmTokenProvider pushTokenManager = pushComponent.getPushTokenManager();
        // Each shared dependency is filled lazily with double-checked locking on pushComponent, so
        // concurrent service creations assign it only once.
        if (((DashboardLogger) pushComponent.tertiaryPrefs) == null) {
            synchronized (pushComponent) {
                if (((DashboardLogger) pushComponent.tertiaryPrefs) == null) {
                    pushComponent.tertiaryPrefs = (DashboardLogger) pushComponent.secondaryPrefs;
                }
            }
        }
        DashboardLogger dashboardLogger = (DashboardLogger) pushComponent.tertiaryPrefs;
        if (((String) pushComponent.settingsStore) == null) {
            synchronized (pushComponent) {
                if (((String) pushComponent.settingsStore) == null) {
                    // The sender id falls back to this placeholder when unset; onMessageReceived
                    // then drops every message whose "from" differs from it.
                    pushComponent.settingsStore = "YOUR_FCM_SENDER_ID";
                }
            }
        }
        String senderId = (String) pushComponent.settingsStore;
        if (((EventTracker) pushComponent.moduleConfig) == null) {
            synchronized (pushComponent) {
                if (((EventTracker) pushComponent.moduleConfig) == null) {
                    pushComponent.moduleConfig = pushComponent.eventTracker;
                }
            }
        }
        EventTracker eventTracker = (EventTracker) pushComponent.moduleConfig;
        if (((ErrorCallback) pushComponent.dataStore) == null) {
            synchronized (pushComponent) {
                if (((ErrorCallback) pushComponent.dataStore) == null) {
                    pushComponent.dataStore = (ErrorCallback) pushComponent.dbHandle;
                }
            }
        }
        // A fresh component set is built on every onCreate, so these lazy checks only matter
        // within this instance.
        GmsPushScope gmsPushComponents = new GmsPushScope(this, pushTokenManager, dashboardLogger, senderId, eventTracker, (ErrorCallback) pushComponent.dataStore);
        // Lazily creates the service controller and the lifecycle that wraps it
        if (gmsPushComponents.lifecycle == null) {
            synchronized (gmsPushComponents) {
                if (gmsPushComponents.lifecycle == null) {
                    if (gmsPushComponents.serviceController == null) {
                        synchronized (gmsPushComponents) {
                            if (gmsPushComponents.serviceController == null) {
                                gmsPushComponents.serviceController = new DelegatingAction(7, gmsPushComponents);
                            }
                        }
                    }
                    DelegatingAction serviceController = gmsPushComponents.serviceController;
                    Intrinsics.checkNotNullParameter(serviceController, "serviceController");
                    gmsPushComponents.lifecycle = new ServiceLifecycle(serviceController);
                }
            }
        }
        // Starting the lifecycle must come after all dependencies are resolved above.
        gmsPushComponents.lifecycle.onStart();
    }
}
