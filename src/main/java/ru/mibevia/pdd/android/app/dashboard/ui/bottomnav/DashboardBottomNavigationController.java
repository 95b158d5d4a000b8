/*
 * Connects a bottom navigation view to this controller. The constructor installs select, reselect
 * and click listeners, each a NavigationListener holding this controller with a distinct int code,
 * then calls lifecycle.a(this). On resume it marks the dashboard menu item as checked.
 */
package ru.mibevia.pdd.android.app.dashboard.ui.bottomnav;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import tracking.AnalyticsTracker;

import listeners.NavigationListener;

import navview.BottomNavigation;

import presentation.TabPresenter;

import ru.mibevia.pdd.android.app.R;

import tabs.TabRouter;

public final class DashboardBottomNavigationController implements DefaultLifecycleObserver {
    public final BottomNavigation navigation;
    public final TabRouter tabRouter;
    public final TabPresenter tabPresenter;
    public final AnalyticsTracker analytics;

    public DashboardBottomNavigationController(BottomNavigation navigation, TabRouter tabRouter, TabPresenter tabPresenter, AnalyticsTracker analytics, LifecycleCoroutineScope lifecycle) {
        this.navigation = navigation;
        this.tabRouter = tabRouter;
        this.tabPresenter = tabPresenter;
        this.analytics = analytics;
        navigation.selectListener = new NavigationListener(this, 0);
        navigation.reselectListener = new NavigationListener(this, 1);
        navigation.clickListener = new NavigationListener(this, 2);
        lifecycle.a(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Re-checks the dashboard item on every resume, so the highlighted tab shows the dashboard
        // again whenever this screen comes back to the foreground.
        navigation.view.getMenu().findItem(R.id.item_dashboard).setChecked(true);
    }
}
