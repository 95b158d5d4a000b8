/*
 * Ties dashboard analytics to an Android lifecycle. The constructor starts collecting events from
 * the given store within the given scope, routing them through a lambda bound to this controller.
 * It then registers the controller as a lifecycle observer, after which every resume tracks the
 * dashboard screen. categoryName turns a bulletin category into a short text label.
 */
package app.dashboard.events;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.NoWhenBranchMatchedException;

import coroutines.flow.d0_2;

import app.analytics5.Analytic;
import app.recommendations2.BulletinCategory;
import coroutines.CoroutineUtil;
import app.events.EventDispatchLambda;

import analytics.event.ScreenEvent;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class DashboardAnalyticsController implements DefaultLifecycleObserver {
    public final Analytic analytics;

    public DashboardAnalyticsController(d0_2 dashboardStore, LifecycleCoroutineScope scope, Analytic analytics, LifecycleRegistry lifecycle) {
        Intrinsics.e(analytics, "analytics");
        this.analytics = analytics;
        // bound reference to this controller's event handler
        CoroutineUtil.collectWithLifecycle(dashboardStore, scope,
                new EventDispatchLambda(this, DashboardAnalyticsController.class, "handleEvent",
                "handleEvent(Lru/mibevia/pdd/android/app/dashboard/ui/analytics/DashboardAnalyticsController$InEvent;)V",
                1));
        // Registering here is what makes onResume run; without it no screen event is ever tracked.
        lifecycle.addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.e(owner, "owner");
        // A new screen event is built and sent on each resume, and its constant arguments are
        // passed as given.
        ScreenEvent screenEvent = new ScreenEvent(R.string.ga_screen_dashboard, null, 126);
        this.analytics.track(screenEvent);
    }

    /**
     * Maps by enum ordinal, so it depends on the declaration order of BulletinCategory. Ordinal 0
     * gives "auto", 1 gives "moto", 2 gives "spec", and any further constant throws
     * NoWhenBranchMatchedException.
     */
    public static String categoryName(BulletinCategory bulletinCategory) {
        int ordinal = bulletinCategory.ordinal();
        if (ordinal == 0) {
            return "auto";
        }
        if (ordinal == 1) {
            return "moto";
        }
        if (ordinal == 2) {
            return "spec";
        }
        throw new NoWhenBranchMatchedException();
    }
}
