package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base type for dashboard_buttons, the dashboard's button row included in its layout. */
public abstract class DashboardButtonsBinding extends ViewDataBinding {

    protected DashboardButtonsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
