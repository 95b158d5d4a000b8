/*
 * Declares the typed view handles for the dashboard layout and its one bindable variable, a
 * DashboardHandler, and leaves the binding logic to DashboardActivityBindingImpl. The constructor
 * stores each view and registers the three included layouts' bindings as contained bindings, so
 * this parent drives their rebinding. The static inflate and bind overloads all lead to
 * DataBindingUtil with R.layout.dashboard_activity. The overloads without a component parameter
 * pass the default component.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.handler.DashboardHandler;
import ru.mibevia.pdd.android.app.dashboard.ui.AdaptiveLayout;
import ru.mibevia.pdd.android.app.dashboard.ui.RootFrameLayout;

public abstract class DashboardActivityBinding extends ViewDataBinding {
    @NonNull
    public final AdaptiveLayout adaptiveLayout;
    /**
     * This is the binding of an included layout rather than a view; bottomPanelContainer is the
     * frame that hosts it.
     */
    @NonNull
    public final DashboardBottomPanelBinding bottomPanel;
    @NonNull
    public final FrameLayout bottomPanelContainer;
    @NonNull
    public final DashboardButtonsBinding buttons;
    @NonNull
    public final FrameLayout buttonsContainer;
    @NonNull
    public final ImageView dashboardSettings;
    @NonNull
    public final FrameLayout mouseContainer;
    @NonNull
    public final ImageView mouseImg;
    @NonNull
    public final DashboardAdStatsContainerBinding progressContainer;
    @NonNull
    public final RootFrameLayout widgetRoot;
    /**
     * Marked bindable so the setter can raise a change notification for it. It stays null until
     * setHandler is called.
     */
    @Bindable
    protected DashboardHandler mHandler;

    protected DashboardActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AdaptiveLayout adaptiveLayout, DashboardBottomPanelBinding bottomPanel,
            FrameLayout bottomPanelContainer, DashboardButtonsBinding buttons,
            FrameLayout buttonsContainer, ImageView dashboardSettings, FrameLayout mouseContainer,
            ImageView mouseImg, DashboardAdStatsContainerBinding progressContainer,
            RootFrameLayout widgetRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adaptiveLayout = adaptiveLayout;
        this.bottomPanel = bottomPanel;
        // setContainedBinding follows the assignment of each included binding so the parent knows
        // about the child. The same pairing is repeated for buttons and progressContainer.
        setContainedBinding(this.bottomPanel);
        this.bottomPanelContainer = bottomPanelContainer;
        this.buttons = buttons;
        setContainedBinding(this.buttons);
        this.buttonsContainer = buttonsContainer;
        this.dashboardSettings = dashboardSettings;
        this.mouseContainer = mouseContainer;
        this.mouseImg = mouseImg;
        this.progressContainer = progressContainer;
        setContainedBinding(this.progressContainer);
        this.widgetRoot = widgetRoot;
    }

    /**
     * DashboardActivityBindingImpl implements this by storing the handler, setting its dirty bit,
     * notifying property 2 and requesting a rebind.
     */
    public abstract void setHandler(@Nullable DashboardHandler handler);

    @Nullable
    public DashboardHandler getHandler() {
        // Returns whatever setHandler last stored, or null before the first call.
        return mHandler;
    }

    @NonNull
    public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters and the returned
        // tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DashboardActivityBinding>inflate(inflater, R.layout.dashboard_activity, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent and no attach, the result is a detached tree that the caller must
        // place itself.
        return DataBindingUtil.<DashboardActivityBinding>inflate(inflater, R.layout.dashboard_activity, null, false, component);
    }
    public static DashboardActivityBinding bind(@NonNull View view) {
        // Delegates with the default component, so bindings created this way and through inflate
        // share it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DashboardActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the base bind method which binding class to build for the view, and
        // the cast narrows its result.
        return (DashboardActivityBinding)bind(component, view, R.layout.dashboard_activity);
    }
}
