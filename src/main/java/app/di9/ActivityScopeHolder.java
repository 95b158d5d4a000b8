/*
 * Holds the dependencies of one activity scope and lazily builds a ServiceRegistration from them.
 * The constructor only stores its arguments. getActivityComponent creates a ComponentFactory bound
 * to this holder on first use and wraps it in a ServiceRegistration, caching both, so every later
 * call returns the same registration. The shown code leaves all the other volatile fields null.
 */
package app.di9;

import app.analytics5.Analytic;
import app.autoupdate.MultiTypeFactory;
import app.component.ComponentFactory;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.di6.ServiceRegistration;
import app.holder.ComponentHolder;
import app.queue.ConnectivityChecker;
import app.shared.SlotHolder;
import app.tasks.AppServices;
import app.themes.TaskTimeMeasurer;
import decoration.DecorationSpec;
import app.pushsync.ConfigHolder;
import remote.RemoteValuesSource;
import xq.Intrinsics;

public final class ActivityScopeHolder {
    public final Analytic analyticsContainer;
    public volatile Analytic analytic;
    public volatile AppServices appServicesInstance;
    public final AppServices appServices;
    public volatile DecorationSpec decorationSpec;
    public volatile ConnectivityChecker connectivityChecker;
    public volatile ComponentHolder componentHolderInstance;
    public volatile SlotHolder slotHolderInstance;
    public volatile ResultTracker resultTrackerInstance;
    public final ComponentHolder firstComponentHolder;
    public volatile ServiceRegistration serviceRegistration;
    /**
     * Not volatile; the shown code reads and writes it only while holding this object's monitor
     * inside getActivityComponent.
     */
    public ComponentFactory componentFactory;
    public final MultiTypeFactory multiTypeFactory;
    public final ConfigHolder configHolder;
    public final ComponentHolder secondComponentHolder;
    /** The remote features sent with the quiz's requests (the nordevex values, a ValueSource). */
    public final app.sync3.PurchaseHolder purchaseHolder;
    public final SlotHolder slotHolder;
    public final TaskTimeMeasurer taskTimeMeasurer;
    public final ResultTracker resultTracker;
    public final kotlinx.serialization.json.Json json;

    /**
     * The httpClient argument becomes firstComponentHolder and jsonParser becomes
     * secondComponentHolder; the AnalyticsContainerDelegate is kept as the Analytic
     * analyticsContainer.
     */
    public ActivityScopeHolder(MultiTypeFactory multiTypeFactory, ConfigHolder configHolder, ComponentHolder httpClient, ComponentHolder jsonParser, kotlinx.serialization.json.Json json, AppServices appServices, SlotHolder slotHolder, AnalyticsContainerDelegate analyticsContainer, app.sync3.PurchaseHolder purchaseHolder, TaskTimeMeasurer taskTimeMeasurer, ResultTracker resultTracker) {
        this.multiTypeFactory = multiTypeFactory;
        this.configHolder = configHolder;
        this.firstComponentHolder = httpClient;
        this.secondComponentHolder = jsonParser;
        this.json = json;
        this.appServices = appServices;
        this.slotHolder = slotHolder;
        this.analyticsContainer = analyticsContainer;
        this.purchaseHolder = purchaseHolder;
        this.taskTimeMeasurer = taskTimeMeasurer;
        this.resultTracker = resultTracker;
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test under the lock stops two threads that both saw null from building two
     * registrations. serviceRegistration is volatile, so readers outside the lock see the fully
     * built object.
     */
    public final ServiceRegistration getActivityComponent() {
        if (serviceRegistration == null) {
            synchronized(this) {
                if (serviceRegistration == null) {
                    if (componentFactory == null) {
                        // This nested synchronized on the same object re-enters the monitor
                        // already held, so it cannot deadlock.
                        synchronized(this) {
                            if (componentFactory == null) {
                                componentFactory = new ComponentFactory(6, this);
                            }
                        }
                    }
                    ComponentFactory activityScopeFactory = componentFactory;
                    Intrinsics.e(activityScopeFactory, "activityScopeFactory");
                    ServiceRegistration taxonomyProvider = new ServiceRegistration(activityScopeFactory, 3);
                    serviceRegistration = taxonomyProvider;
                }
            }
        }
        return serviceRegistration;
    }
}
