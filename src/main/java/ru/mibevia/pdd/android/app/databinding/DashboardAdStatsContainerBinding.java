/*
 * Gives typed access to the dashboard_ad_stats_container layout, which holds a
 * WrapContentViewPager and a CircleIndicator. DashboardActivityBindingImpl includes this layout
 * and keeps its binding as progressContainer. That parent drives this binding's invalidation, its
 * pending-binding checks and its lifecycle owner. The static methods either inflate the layout
 * fresh or bind an existing view, in both cases through DataBindingUtil with this layout's id.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.WrapContentViewPager;

public abstract class DashboardAdStatsContainerBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator tabDotsIndicator;
    @NonNull
    public final WrapContentViewPager viewPager;

    /**
     * The subclass passes the views in the order indicator then pager, which is the reverse of
     * their slot order.
     */
    protected DashboardAdStatsContainerBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, CircleIndicator tabDotsIndicator, WrapContentViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabDotsIndicator = tabDotsIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DashboardAdStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardAdStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the new tree is added to root, so root must be non-null in
        // that case.
        return DataBindingUtil.<DashboardAdStatsContainerBinding>inflate(inflater, R.layout.dashboard_ad_stats_container, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardAdStatsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardAdStatsContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The layout is inflated detached, with no parent and nothing attached, and the caller
        // places the returned root.
        return DataBindingUtil.<DashboardAdStatsContainerBinding>inflate(inflater, R.layout.dashboard_ad_stats_container, null, false, component);
    }
    public static DashboardAdStatsContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DashboardAdStatsContainerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id selects the binding class for the given view, and the cast narrows the
        // result. This fits a view placed by an include.
        return (DashboardAdStatsContainerBinding)bind(component, view, R.layout.dashboard_ad_stats_container);
    }
}
