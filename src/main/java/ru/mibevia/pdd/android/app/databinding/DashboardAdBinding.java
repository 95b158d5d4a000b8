/*
 * Holds typed handles for the three named views of the dashboard_ad layout, which are an
 * ImageView, a TextView and a LinearLayout. Its inflate and bind entry points all lead to
 * DataBindingUtil with R.layout.dashboard_ad. No variables are declared, so the binding serves
 * only as view lookup.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class DashboardAdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMyAuto;
    @NonNull
    public final TextView openLoadText;
    @NonNull
    public final LinearLayout text;

    /**
     * The concrete subclass passes views it has already found in the inflated tree, and this
     * constructor only stores them.
     */
    protected DashboardAdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imgMyAuto, TextView openLoadText, LinearLayout text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMyAuto = imgMyAuto;
        this.openLoadText = openLoadText;
        this.text = text;
    }

    @NonNull
    public static DashboardAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated tree is added to root, so root must be non-null
        // in that case.
        return DataBindingUtil.<DashboardAdBinding>inflate(inflater, R.layout.dashboard_ad, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DashboardAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return DataBindingUtil.<DashboardAdBinding>inflate(inflater, R.layout.dashboard_ad, null, false, component);
    }
    public static DashboardAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DashboardAdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from dashboard_ad, for example one placed by an include.
        // The layout id selects the binding class, and the cast narrows the result.
        return (DashboardAdBinding)bind(component, view, R.layout.dashboard_ad);
    }
}
