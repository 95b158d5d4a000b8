/*
 * Exposes the questions_tab_layout binding, plus static factories: a nested
 * RecyclerTabLayoutBinding for the included tab strip and an optional app bar frame. The
 * non-deprecated factories read the mapper field and delegate, with a null binding component, to
 * the deprecated ones. Those inflate or bind R.layout.questions_tab_layout through ViewDataBinding
 * and cast the result.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import ru.mibevia.pdd.android.app.R;

public abstract class QuestionsTabLayoutBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included recycler_tab_layout, not a plain view; its own tabs field
     * holds the tab strip.
     */
    @NonNull
    public final RecyclerTabLayoutBinding include;

    /** The app bar frame of the v21 layout variant; null in the other variants. */
    @Nullable
    public final FrameLayout mainAppbar;

    /**
     * Chains to the full constructor with null for mainAppbar, so bindings created this way have
     * no app bar frame to read.
     */
    public QuestionsTabLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                     @NonNull RecyclerTabLayoutBinding include) {
        this(bindingComponent, root, localFieldCount, include, null);
    }

    /**
     * Stores the include as given; making it a contained binding is left to the subclass
     * constructor.
     */
    public QuestionsTabLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                     @NonNull RecyclerTabLayoutBinding include, @Nullable FrameLayout mainAppbar) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        this.mainAppbar = mainAppbar;
    }

    @NonNull
    public static QuestionsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // No parent and no attachment: the caller places the returned binding's root.
        return inflate(inflater, null);
    }

    @NonNull
    public static QuestionsTabLayoutBinding bind(@NonNull View root) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        return bind(root, null);
    }

    @NonNull
    public static QuestionsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // root may be null; with attachToRoot true, the inflated hierarchy is added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static QuestionsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return (QuestionsTabLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.questions_tab_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static QuestionsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return (QuestionsTabLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.questions_tab_layout, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static QuestionsTabLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an already inflated questions_tab_layout view; the cast expects the framework to
        // return a QuestionsTabLayoutBinding for that layout id.
        return (QuestionsTabLayoutBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.questions_tab_layout);
    }
}
