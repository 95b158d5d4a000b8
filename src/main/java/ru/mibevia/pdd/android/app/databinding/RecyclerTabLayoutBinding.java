/*
 * Exposes the recycler_tab_layout binding, whose only field is the tab strip view, and static
 * factories for it. The non-deprecated factories read the mapper field and delegate, with a null
 * binding component, to deprecated overloads. Those inflate or bind R.layout.recycler_tab_layout
 * through ViewDataBinding and cast the result.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.RecyclerTabLayoutNoUpdate;

public abstract class RecyclerTabLayoutBinding extends ViewDataBinding {

    /**
     * In the concrete subclass, this view is also the layout's root.
     */
    @NonNull
    public final RecyclerTabLayoutNoUpdate tabs;

    /**
     * Stores the tab view supplied by the subclass; localFieldCount is the number of fields
     * ViewDataBinding observes.
     */
    public RecyclerTabLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                    @NonNull RecyclerTabLayoutNoUpdate tabs) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
    }

    @NonNull
    public static RecyclerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Inflates unattached, with no parent view.
        return inflate(inflater, null);
    }

    @NonNull
    public static RecyclerTabLayoutBinding bind(@NonNull View root) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Wraps an already inflated recycler_tab_layout view instead of inflating a new one.
        return bind(root, null);
    }

    @NonNull
    public static RecyclerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static RecyclerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        return (RecyclerTabLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.recycler_tab_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RecyclerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (RecyclerTabLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.recycler_tab_layout, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static RecyclerTabLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // May return null, as the annotation on this overload declares.
        return (RecyclerTabLayoutBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.recycler_tab_layout);
    }
}
