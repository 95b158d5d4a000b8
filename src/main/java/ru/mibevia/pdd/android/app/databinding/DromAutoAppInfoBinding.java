package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of {@code drom_auto_app_info}: the info block about the partner cars app; it binds no variables and no view is read from it.
 */
public abstract class DromAutoAppInfoBinding extends ViewDataBinding {

    protected DromAutoAppInfoBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
