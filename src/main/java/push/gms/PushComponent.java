/*
 * Lazily builds and caches the push module's objects, creating each one at most once through
 * double-checked locking on this component's monitor and volatile fields. The constructor only
 * stores the injected context and collaborators. getSystemImpl builds an FcmTokenProvider from the
 * context, and system returns that same instance, so both accessors share one provider.
 * getAvailability also creates a ServiceScopeFactory that holds a back-reference to this
 * component.
 */
package push.gms;

import android.content.Context;

import app.activity.ErrorCallback;
import app.autoupdate.MultiTypeFactory;
import app.coroutine.ScopedFunction;
import app.di8.DashboardLogger;
import app.push3.PushSystem;

import component.ComponentProvider;

import kotlin.jvm.functions.Function1;

import survey.voc.events.EventTracker;

public final class PushComponent implements app.push3.PushComponent {
    public final Context context;
    public final ErrorCallback moduleConfig;
    public final EventTracker analytics;
    public final DashboardLogger dataStore;
    public volatile ErrorCallback errorCallbackInstance;
    public volatile String stringInstance;
    public volatile EventTracker eventTrackerInstance;
    public volatile DashboardLogger dashboardLoggerInstance;
    public volatile MultiTypeFactory dispatchers;
    public volatile ScopedFunction serviceScope;
    public ServiceScopeFactory scopeFactory;
    public volatile FcmTokenProvider systemFacade;
    public volatile FcmTokenProvider systemImpl;

    public PushComponent(Context context, ErrorCallback errorCallback, EventTracker eventTracker, DashboardLogger dashboardLogger) {
        this.context = context;
        this.moduleConfig = errorCallback;
        this.analytics = eventTracker;
        this.dataStore = dashboardLogger;
    }

    @Override
    public final ComponentProvider getSettings() {
        // The unlocked null check avoids taking the lock after the first call. The second check
        // inside synchronized stops two threads that both saw null from each creating an instance.
        if (this.dispatchers == null) {
            synchronized (this) {
                if (this.dispatchers == null) {
                    this.dispatchers = new MultiTypeFactory(1);
                }
            }
        }
        return this.dispatchers;
    }

    @Override
    public final Function1 getAvailability() {
        if (this.serviceScope == null) {
            synchronized (this) {
                if (this.serviceScope == null) {
                    // The nested lock is on the same monitor and is reentrant, so it never blocks.
                    // scopeFactory is not volatile, but it is only read and written while the lock
                    // is held.
                    if (this.scopeFactory == null) {
                        synchronized (this) {
                            if (this.scopeFactory == null) {
                                this.scopeFactory = new ServiceScopeFactory(this);
                            }
                        }
                    }
                    ServiceScopeFactory factory = this.scopeFactory;
                    this.serviceScope = new ScopedFunction(6, factory);
                }
            }
        }
        return this.serviceScope;
    }

    public final FcmTokenProvider getSystemImpl() {
        if (this.systemImpl == null) {
            synchronized (this) {
                if (this.systemImpl == null) {
                    Context context = this.context;
                    this.systemImpl = new FcmTokenProvider(context);
                }
            }
        }
        return this.systemImpl;
    }

    @Override
    public final PushSystem system() {
        if (this.systemFacade == null) {
            synchronized (this) {
                if (this.systemFacade == null) {
                    // Going through getSystemImpl keeps systemFacade and systemImpl pointing at
                    // the same object, whichever accessor runs first.
                    FcmTokenProvider impl = getSystemImpl();
                    this.systemFacade = impl;
                }
            }
        }
        return this.systemFacade;
    }
}
