/*
 * Exposes the button and the text view of result_content_choose_auto, and creates the binding by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate and bind
 * overload ends in DataBindingUtil.inflate or ViewDataBinding.bind for this layout id. When none
 * is passed, DataBindingUtil's default component is used.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ResultContentChooseAutoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button chooseAutoButton;

    @NonNull
    public final android.widget.TextView chooseAutoText;

    /**
     * Only stores the views; the subclass finds them and passes localFieldCount 0, because nothing
     * is observed.
     */
    protected ResultContentChooseAutoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount, android.widget.Button chooseAutoButton, android.widget.TextView chooseAutoText) {
        super(bindingComponent, root_, localFieldCount);
        this.chooseAutoButton = chooseAutoButton;
        this.chooseAutoText = chooseAutoText;
    }
    @NonNull
    public static ResultContentChooseAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResultContentChooseAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters and may be null.
        return DataBindingUtil.inflate(inflater, R.layout.result_content_choose_auto, root, attachToRoot, component);
    }
    @NonNull
    public static ResultContentChooseAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResultContentChooseAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Returns the root view detached and without parent layout parameters, so the caller has
        // to place it.
        return DataBindingUtil.inflate(inflater, R.layout.result_content_choose_auto, null, false, component);
    }
    @NonNull
    public static ResultContentChooseAutoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultContentChooseAutoBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from result_content_choose_auto, because the
        // layout id chooses the binding class.
        return (ResultContentChooseAutoBinding)bind(component, view, R.layout.result_content_choose_auto);
    }
}
