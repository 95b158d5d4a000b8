/*
 * Huawei push service that builds a push scope in onCreate from dependencies held by a
 * registry-provided locator, then starts a handler wrapping a service controller. onNewToken logs
 * the token and reports a null token to an optional error callback. Otherwise it stores the token
 * in shared preferences and asks every listener of the token provider to request a sync. Token
 * handling does nothing while components is null.
 */
package com.norlavia.android.pushclient.hms.service;

import com.huawei.hms.push.HmsMessageService;

import exam.DelegatingAction;

import app.activity.ErrorCallback;

import dispatch.ComposedHandler;

import push.hms.HmsPushScope;
import pushtoken.HmsTokenProvider;

import push.hms.HmsPushComponents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import di.component.AppServiceLocator;

import app.di8.DashboardLogger;

import app.pushsync.ConfigHolder;
import app.pushsync.PushSyncScheduler;

import app.delegates2.ScopeRegistry;
import pushtoken.TokenStoreModule;

import survey.voc.events.EventTracker;

public final class HmsService extends HmsMessageService {
    /**
     * Holds the logger, error callback and token provider for onNewToken; token events are ignored
     * while it is null.
     */
    public HmsPushComponents components;

    @Override // com.huawei.hms.push.HmsMessageService, android.app.Service
    public final void onCreate() {
        // super.onCreate() runs first, as Android requires for a Service.
        super.onCreate();
        HashMap hashMap = (HashMap) ScopeRegistry.getInstance().primary;
        // The locator comes from the registry entry for HmsPushScope and supplies every dependency
        // below.
        AppServiceLocator appServiceLocator = ((TokenStoreModule) ScopeRegistry.get(HmsPushScope.class)).store;
        HmsTokenProvider pushTokenManager = appServiceLocator.hmsTokenProvider();
        // Logger and tracker are cached on the locator with double-checked locking, so concurrent
        // callers assign each only once.
        if (((DashboardLogger) appServiceLocator.cachedLocalStorage) == null) {
            synchronized (appServiceLocator) {
                if (((DashboardLogger) appServiceLocator.cachedLocalStorage) == null) {
                    appServiceLocator.cachedLocalStorage = (DashboardLogger) appServiceLocator.tertiaryPrefs;
                }
            }
        }
        DashboardLogger dashboardLogger = (DashboardLogger) appServiceLocator.cachedLocalStorage;
        if (((EventTracker) appServiceLocator.cachedJsonStorage) == null) {
            synchronized (appServiceLocator) {
                if (((EventTracker) appServiceLocator.cachedJsonStorage) == null) {
                    appServiceLocator.cachedJsonStorage = (EventTracker) appServiceLocator.secondaryPrefs;
                }
            }
        }
        EventTracker eventTracker = (EventTracker) appServiceLocator.cachedJsonStorage;
        // Unlike the logger and tracker, the error callback comes from a locator method rather
        // than a cached field.
        ErrorCallback errorCallback = appServiceLocator.errorCallback();
        // A new scope is built on every onCreate, so its lazy fields below start out null each
        // time.
        HmsPushScope hmsServiceModule = new HmsPushScope(errorCallback, this, dashboardLogger, pushTokenManager, eventTracker);
        // Lazily creates the service controller and the handler that wraps it
        if (hmsServiceModule.cachedComponent == null) {
            synchronized (hmsServiceModule) {
                if (hmsServiceModule.cachedComponent == null) {
                    // Nested lock on the same object; synchronized is reentrant, so this cannot
                    // deadlock.
                    if (hmsServiceModule.cachedChannel == null) {
                        synchronized (hmsServiceModule) {
                            if (hmsServiceModule.cachedChannel == null) {
                                hmsServiceModule.cachedChannel = new DelegatingAction(11, hmsServiceModule);
                            }
                        }
                    }
                    DelegatingAction serviceController = hmsServiceModule.cachedChannel;
                    Intrinsics.checkNotNullParameter(serviceController, "serviceController");
                    hmsServiceModule.cachedComponent = new ComposedHandler(serviceController, 11, this);
                }
            }
        }
        // Called outside the lock, since cachedComponent is never set back to null once assigned.
        hmsServiceModule.cachedComponent.start();
    }

    @Override // com.huawei.hms.push.HmsMessageService
    public final void onNewToken(String token) {
        HmsPushComponents hmsPushComponents = this.components;
        if (hmsPushComponents != null) {
            // Logged before the null check, so a null token appears as "null" in the log.
            hmsPushComponents.logger.log("[Huawei] onNewToken: " + token);
            // A null token is reported as IllegalArgumentException when a callback exists and is
            // otherwise dropped; both paths return before anything is stored.
            if (token == null) {
                ErrorCallback errorCallback = (ErrorCallback) hmsPushComponents.client;
                if (errorCallback != null) {
                    errorCallback.onError(new IllegalArgumentException("hms::onNewToken with null token"));
                    return;
                }
                return;
            }
            HmsTokenProvider hmsTokenProvider = (HmsTokenProvider) hmsPushComponents.pushSystem;
            hmsTokenProvider.getClass();
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so a read right after this returns the new token.
            hmsTokenProvider.preferences.sharedPreferences.edit().putString("key", token).apply();
            // CopyOnWriteArrayList iterates over a snapshot, so listeners that change during the
            // loop don't disturb it; the token is not passed to them.
            Iterator it = ((CopyOnWriteArrayList) hmsTokenProvider.listeners).iterator();
            while (it.hasNext()) {
                ConfigHolder configHolder = (ConfigHolder) it.next();
                configHolder.getClass();
                ((PushSyncScheduler) configHolder.config.secondary).requestSync();
            }
        }
    }
}
