/*
 * Creates six NavigationAction callbacks, each tagged with the index that NavigationAction
 * switches on. Two go into the NavigationHolder slots and four into the connectivity checker's
 * screen actions. The observer then registers itself with the lifecycle and, on every resume,
 * marks the bottom navigation's chat item as checked.
 */
package navigation;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.interop.HttpClient;

import ru.mibevia.pdd.android.app.R;

import holder.NavigationHolder;

import app.queue.ConnectivityChecker;
import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;
import packages.PackageChecker;

import xq.j;

public final class BottomNavObserver implements DefaultLifecycleObserver {
    public final Analytic analytics;
    public final ConnectivityChecker binding;
    public final PackageChecker environment;
    public final HttpClient navigator;

    public BottomNavObserver(NavigationHolder navigationHolder, HttpClient httpClient, ConnectivityChecker connectivityChecker, AnalyticsContainerDelegate analyticsContainerDelegate, PackageChecker packageChecker, Lifecycle lifecycle) {
        j.e(analyticsContainerDelegate, "analytics");
        j.e(lifecycle, "lifecycle");
        this.navigator = httpClient;
        this.binding = connectivityChecker;
        this.analytics = analyticsContainerDelegate;
        this.environment = packageChecker;
        // Indexes 0 and 1 fill the slots that ItemClickListener reads at click time, and 2 to 5
        // open the rules, schools rating, publications and dashboard screens.
        navigationHolder.primary = new NavigationAction(this, 0);
        navigationHolder.secondary = new NavigationAction(this, 1);
        connectivityChecker.pddAction = new NavigationAction(this, 2);
        connectivityChecker.schoolsAction = new NavigationAction(this, 3);
        connectivityChecker.publicationsAction = new NavigationAction(this, 4);
        connectivityChecker.dashboardAction = new NavigationAction(this, 5);
        // Registration comes last because addObserver can deliver onResume at once if the owner is
        // already resumed, and onResume reads binding.
        lifecycle.addObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        j.e(owner, "owner");
        ((BottomNavigationView) this.binding.navigationView).getMenu().findItem(R.id.item_chat).setChecked(true);
    }
}
