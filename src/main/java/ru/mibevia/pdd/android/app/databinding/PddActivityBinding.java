/*
 * Abstract holder for the frame view: a concrete binding resolves it and passes it to the
 * protected constructor, which keeps it in a public final field.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of {@code pdd_activity}: the frame the web page widget is added to.
 */
public abstract class PddActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    protected PddActivityBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
