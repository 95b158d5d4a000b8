/*
 * Fans error-reporting calls out to a list of ErrorTracker backends, forwarding each call in list
 * order and only to backends whose isEnabled returns true. init starts the enabled backends,
 * installs a CrashHandler that wraps the previous default uncaught-exception handler, pushes
 * device-info tags and registers an activity lifecycle observer. logError drops background-task
 * and HTTP exceptions after routing the former to logBgError. It gives a full SQLite database
 * extra handling, where it submits an f3_2 event to a task executor and logs a fixed message. It
 * sets tags from the two device collectors before and after the report itself.
 */
package app.analytics6;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteFullException;

import com.norlavia.android.bg.BgTaskException;
import com.norlavia.android.httpbox.exception.HttpException;
import com.google.android.gms.internal.measurement.f3_2;

import cache.CacheOptions;
import app.delegates2.Component;
import app.delegates2.ScopeRegistry;
import cookies.CookieStore;
import di3.DependencyProvider;
import app.holder.ComponentHolder;
import app.identity.IdentifierProvider;
import com.google.gson.Gson;
import app.links.ValueSupplier;
import app.main.MixedTaskHandler;
import app.monitoring.ComponentFactory;
import app.monitoring.DeviceStateProvider;
import app.network4.NetworkConfig;
import app.result.screen.DeviceStatsCollector;
import app.network2.ServiceContainer;
import app.sync.LearningToolbarWidget;
import app.tasks.BgError;
import app.tasks.TaskExecutor;
import app.ui.theme.AppComponents;

import io.sentry.hints.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ru.mibevia.pdd.android.app.core.App;

public final class CompositeErrorTracker extends errors.ErrorTracker implements ErrorTracker {
    public final App app;
    public final MixedTaskHandler analytics;
    public final DeviceStatsCollector crashContext;
    public final DeviceStateProvider diComponent;
    /**
     * Backends in call order. The list is raw, so each element is cast to ErrorTracker while
     * iterating. It is empty when no backends were passed.
     */
    public final ArrayList trackers;

    public CompositeErrorTracker(App app, MixedTaskHandler analytics, DeviceStatsCollector crashContext, DeviceStateProvider diComponent, ErrorTracker... trackerArr) {
        this.app = app;
        this.analytics = analytics;
        this.crashContext = crashContext;
        this.diComponent = diComponent;
        // An explicit null varargs array gives an empty list, and every forwarding loop then does
        // nothing. Otherwise the array's elements are copied into a new ArrayList.
        this.trackers = trackerArr == null ? new ArrayList(0) : new ArrayList(Arrays.asList(trackerArr));
    }

    public final void setTags(Map map) {
        // Each entry goes out as setTag(value, key). A key that is not a String makes the cast
        // throw ClassCastException. An empty map sends nothing.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            setTag(entry.getValue(), str);
        }
    }

    /**
     * Acts only on SQLiteFullException. It takes a task executor and a service container from the
     * DI component, makes sure the container holds a CookieStore, and submits an f3_2 event that
     * carries the store and the throwable. It then logs a fixed message.
     */
    public final void logDiskFull(Throwable th) {
        if (th instanceof SQLiteFullException) {
            ComponentFactory componentFactory = this.diComponent.component;
            TaskExecutor errorReporter = (TaskExecutor) ((AppComponents) componentFactory.primaryProvider.get()).taskQueue.source;
            Object staticRef = f3_2.c;
            ServiceContainer serviceContainer = (ServiceContainer) ((ValueSupplier) componentFactory.secondaryLazy).provide();
            // Double-checked lazy creation. The outer null test skips locking once the store
            // exists. The second test inside the lock stops two threads from each building a
            // CookieStore.
            if (serviceContainer.cacheStore == null) {
                synchronized (serviceContainer) {
                    if (serviceContainer.cacheStore == null) {
                        Context context = serviceContainer.context;
                        ComponentHolder componentHolder = serviceContainer.httpBox;
                        // A missing httpBox is taken from the network scope and cached on the
                        // container, so later builds reuse it.
                        if (componentHolder == null) {
                            NetworkConfig networkScope = serviceContainer.getNetworkScope();
                            componentHolder = networkScope.httpBox;
                            serviceContainer.httpBox = componentHolder;
                        }
                        IdentifierProvider identifierProvider = (IdentifierProvider) serviceContainer.deviceIdManager.get();
                        Gson jsonMapper = serviceContainer.sentryOptions;
                        // The same fill-and-cache step is applied to the Gson instance when the
                        // container has none.
                        if (jsonMapper == null) {
                            jsonMapper = i.i();
                            serviceContainer.sentryOptions = jsonMapper;
                        }
                        Component resolve = ScopeRegistry.resolve(DependencyProvider.class);
                        DependencyProvider cacheOptionsFactory = (DependencyProvider) resolve;
                        NetworkConfig networkScope = serviceContainer.getNetworkScope();
                        LearningToolbarWidget learningToolbarHandler = networkScope.toolbarWidget;
                        CacheOptions cacheOptions = cacheOptionsFactory.cacheOptions;
                        serviceContainer.cacheStore = new CookieStore(context, componentHolder, identifierProvider, learningToolbarHandler, jsonMapper, cacheOptions);
                    }
                }
            }
            CookieStore cookieStore = serviceContainer.cacheStore;
            f3_2 event = new f3_2();
            event.a = cookieStore;
            event.b = th;
            errorReporter.submit(event, null, null);
            // The message goes through this composite's logMessage, so only enabled backends
            // receive it.
            logMessage("Кончилось место на диске");
        }
    }

    @Override // app.analytics6.ErrorTracker
    public final void init() {
        // A backend that is disabled at this moment never receives an init call from here.
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                errorTracker.init();
            }
        }
        // The current default handler is captured before it is replaced, so CrashHandler can pass
        // each crash on to it after its own tagging.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        // Tags are sent after backends are initialized and reach enabled backends only.
        setTags(this.analytics.collectDeviceInfo());
        ActivityLifecycleObserver activityLifecycleObserver = new ActivityLifecycleObserver(0, this);
        App app = this.app;
        app.registerActivityLifecycleCallbacks(activityLifecycleObserver);
    }

    @Override // app.analytics6.ErrorTracker
    public final void logError(Throwable th) {
        // A BgTaskException is reported only through logBgError with its failure value. An
        // HttpException returns at once with nothing sent. Neither one reaches the disk-full
        // check, the tagging or the backends' logError.
        boolean z = th instanceof BgTaskException;
        if (z) {
            logBgError(((BgTaskException) th).failure);
        }
        if (z || (th instanceof HttpException)) {
            return;
        }
        // This runs for every other throwable. An SQLiteFullException gets its extra event and
        // message here and then continues to the general report below.
        logDiskFull(th);
        // Device stats are set as tags before the report and device info after it, so the info
        // tags are what backends hold once the call ends.
        setTags(this.crashContext.collectDeviceStats());
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                // Each enabled backend receives the throwable twice, first through logError and
                // then through logException.
                errorTracker.logError(th);
                errorTracker.logException(th);
            }
        }
        setTags(this.analytics.collectDeviceInfo());
    }

    @Override // app.analytics6.ErrorTracker
    public final void setTag(Object obj, String str) {
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                errorTracker.setTag(obj, str);
            }
        }
    }

    @Override // app.analytics6.ErrorTracker
    public final void setUser(String str, String str2, String str3, String str4) {
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                errorTracker.setUser(str, str2, str3, str4);
            }
        }
    }

    @Override // app.analytics6.ErrorTracker
    public final void logScreen(Activity activity, String str) {
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                errorTracker.logScreen(activity, str);
            }
        }
    }

    @Override // app.analytics6.ErrorTracker
    public final void logMessage(String str) {
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                errorTracker.logMessage(str);
            }
        }
    }

    @Override // app.analytics6.ErrorTracker
    public final boolean isEnabled() {
        // Always true. Enabling is decided per backend inside each forwarding loop.
        return true;
    }

    /** Reports a caught error through the full error path ({@link #logError}). */
    public final void report(Throwable th) {
        logError(th);
    }

    @Override // app.analytics6.ErrorTracker
    public final void logException(Throwable th) {
        // Unlike logError, this only forwards. It does no filtering, no disk-full check and no
        // tagging.
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                errorTracker.logException(th);
            }
        }
    }

    @Override // app.analytics6.ErrorTracker
    public final void logBgError(BgError bgError) {
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            ErrorTracker errorTracker = (ErrorTracker) it.next();
            if (errorTracker.isEnabled()) {
                errorTracker.logBgError(bgError);
            }
        }
    }
}
