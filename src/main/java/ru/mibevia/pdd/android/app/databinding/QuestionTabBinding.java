/*
 * Exposes the views of the question_tab layout as public fields and offers static factories that
 * produce the binding. The three non-deprecated factories read the mapper field, then delegate to
 * deprecated overloads with a null binding component. Those pass R.layout.question_tab to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type, so the
 * framework, not this class, chooses the concrete subclass.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import ru.mibevia.pdd.android.app.R;

public abstract class QuestionTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addMarker;

    @NonNull
    public final View questionButton;

    @NonNull
    public final TextView questionNumber;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Only stores the views; the subclass locates them in the inflated tree, and localFieldCount
     * goes to ViewDataBinding as the number of observed fields.
     */
    public QuestionTabBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              @NonNull ImageView addMarker, @NonNull View questionButton, @NonNull TextView questionNumber,
                              @NonNull FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addMarker = addMarker;
        this.questionButton = questionButton;
        this.questionNumber = questionNumber;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static QuestionTabBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Inflates without a parent and without attaching, so the caller must add the binding's
        // root view to a hierarchy.
        return inflate(inflater, null);
    }

    @NonNull
    public static QuestionTabBinding bind(@NonNull View root) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Expects a view inflated from question_tab; the returned binding wraps that existing view
        // rather than inflating a new one.
        return bind(root, null);
    }

    @NonNull
    public static QuestionTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static QuestionTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        return (QuestionTabBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.question_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static QuestionTabBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        return (QuestionTabBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.question_tab, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static QuestionTabBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (QuestionTabBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.question_tab);
    }
}
