package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of {@code answer_item}: one answer row; it binds no variables and no view is read from it.
 */
public abstract class AnswerItemBinding extends ViewDataBinding {

    protected AnswerItemBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
