/*
 * Exposes the start_marathon_activity layout as public fields, plus static factories: an
 * AdaptiveLayout, a top LinearLayout, the start button and a RootFrameLayout. The non-deprecated
 * factories read the mapper field and delegate, with a null binding component, to deprecated
 * overloads. Those inflate or bind R.layout.start_marathon_activity through ViewDataBinding and
 * cast the result, so the framework chooses the concrete class.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

public abstract class StartMarathonActivityBinding extends ViewDataBinding {

    @NonNull
    public final AdaptiveLayout adaptiveLayout;

    @NonNull
    public final LinearLayout marathonTop;

    @NonNull
    public final Button startMarathon;

    @NonNull
    public final RootFrameLayout widgetRoot;

    /**
     * Stores the four views passed by the concrete subclass; localFieldCount tells ViewDataBinding
     * how many observed fields to track.
     */
    public StartMarathonActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                        @NonNull AdaptiveLayout adaptiveLayout, @NonNull LinearLayout marathonTop,
                                        @NonNull Button startMarathon, @NonNull RootFrameLayout widgetRoot) {
        super(bindingComponent, root, localFieldCount);
        this.adaptiveLayout = adaptiveLayout;
        this.marathonTop = marathonTop;
        this.startMarathon = startMarathon;
        this.widgetRoot = widgetRoot;
    }

    @NonNull
    public static StartMarathonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Inflates without a parent and without attaching; the caller places the root.
        return inflate(inflater, null);
    }

    @NonNull
    public static StartMarathonActivityBinding bind(@NonNull View root) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Wraps a view already inflated from start_marathon_activity instead of inflating a new
        // one.
        return bind(root, null);
    }

    @NonNull
    public static StartMarathonActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // As in LayoutInflater, attachToRoot true adds the view to root, while false uses root for
        // layout parameters only.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static StartMarathonActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // Passing the layout id lets ViewDataBinding find the matching binding class; the cast
        // then narrows it to this type.
        return (StartMarathonActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.start_marathon_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static StartMarathonActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return (StartMarathonActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.start_marathon_activity, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static StartMarathonActivityBinding bind(@NonNull View root,
                                                    @Nullable Object bindingComponent) {
        // Declared nullable, so callers of this overload must handle a null binding.
        return (StartMarathonActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.start_marathon_activity);
    }
}
