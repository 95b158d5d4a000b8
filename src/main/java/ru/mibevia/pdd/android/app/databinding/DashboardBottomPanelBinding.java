/*
 * Declares typed handles for the dashboard_bottom_panel layout, which are the panel LinearLayout
 * and five TextView buttons, plus one bindable boolean, mHasAnsweredQuestions. A concrete subclass
 * supplies setHasAnsweredQuestions, and getHasAnsweredQuestions reads the stored field back.
 * DashboardActivityBindingImpl includes this layout as bottomPanel, invalidates it with the parent
 * and runs it during the parent's executeBindings. The static inflate and bind methods all go
 * through DataBindingUtil with R.layout.dashboard_bottom_panel.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class DashboardBottomPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final TextView chatButton;
    @NonNull
    public final TextView favoriteButton;
    @NonNull
    public final TextView pddButton;
    @NonNull
    public final TextView statisticButton;
    @NonNull
    public final TextView themesButton;
    /**
     * Marked bindable so its setter can raise a change notification. As a Java boolean field it
     * starts false until the setter is called.
     */
    @Bindable
    protected boolean mHasAnsweredQuestions;

    /**
     * The views arrive already found in the inflated tree, and this constructor only stores them.
     * The field names follow the layout ids.
     */
    protected DashboardBottomPanelBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout bottomPanel, TextView chatButton,
            TextView favoriteButton, TextView pddButton, TextView statisticButton,
            TextView themesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPanel = bottomPanel;
        this.chatButton = chatButton;
        this.favoriteButton = favoriteButton;
        this.pddButton = pddButton;
        this.statisticButton = statisticButton;
        this.themesButton = themesButton;
    }

    /**
     * Left abstract, so each concrete binding decides how the new value is stored and rebound.
     */
    public abstract void setHasAnsweredQuestions(boolean hasAnsweredQuestions);

    public boolean getHasAnsweredQuestions() {
        // Returns the stored value with no rebind, so it reflects the last setter call even if no
        // binding pass has run since.
        return mHasAnsweredQuestions;
    }

    @NonNull
    public static DashboardBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the tree is added to root, so root must be non-null in that
        // case.
        return DataBindingUtil.<DashboardBottomPanelBinding>inflate(inflater, R.layout.dashboard_bottom_panel, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The layout is inflated detached, with no parent, and the caller places the returned
        // root.
        return DataBindingUtil.<DashboardBottomPanelBinding>inflate(inflater, R.layout.dashboard_bottom_panel, null, false, component);
    }
    public static DashboardBottomPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DashboardBottomPanelBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id selects the binding class for a view inflated from this layout, such as
        // one placed by an include, and the cast narrows the result.
        return (DashboardBottomPanelBinding)bind(component, view, R.layout.dashboard_bottom_panel);
    }
}
