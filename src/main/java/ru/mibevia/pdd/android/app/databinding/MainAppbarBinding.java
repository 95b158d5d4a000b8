package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shared app bar layout {@code main_appbar}, included by the activity layouts; it
 * binds no variables, the screens look its toolbar up by id.
 */
public abstract class MainAppbarBinding extends ViewDataBinding {

    protected MainAppbarBinding(@Nullable DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
