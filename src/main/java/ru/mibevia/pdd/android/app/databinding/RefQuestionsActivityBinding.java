/*
 * Exposes the ref_questions_activity layout, plus static factories: a next button and its
 * container frame, a floating hint button, a view pager and the nested binding of the included
 * questions tab layout. The non-deprecated factories read the mapper field and delegate, with a
 * null binding component, to deprecated overloads. Those inflate or bind
 * R.layout.ref_questions_activity through ViewDataBinding and cast the result to this type.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;

public abstract class RefQuestionsActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button goToNextButton;

    @NonNull
    public final FloatingActionButton hint;

    @NonNull
    public final FrameLayout nextButtonContainer;

    /**
     * A nested binding, not a view; through it, the tab strip is reached as
     * tabsLayout.include.tabs.
     */
    @NonNull
    public final QuestionsTabLayoutBinding tabsLayout;

    @NonNull
    public final ViewPagerScrollSwitcher viewPager;

    /**
     * Only stores what the subclass extracted; the contained-binding link for tabsLayout is made
     * in the subclass, after this constructor returns.
     */
    public RefQuestionsActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                       @NonNull Button goToNextButton, @NonNull FloatingActionButton hint,
                                       @NonNull FrameLayout nextButtonContainer,
                                       @NonNull QuestionsTabLayoutBinding tabsLayout,
                                       @NonNull ViewPagerScrollSwitcher viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.goToNextButton = goToNextButton;
        this.hint = hint;
        this.nextButtonContainer = nextButtonContainer;
        this.tabsLayout = tabsLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static RefQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Inflates with no parent and does not attach; the caller adds the root view.
        return inflate(inflater, null);
    }

    @NonNull
    public static RefQuestionsActivityBinding bind(@NonNull View root) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // Wraps an already inflated ref_questions_activity view.
        return bind(root, null);
    }

    @NonNull
    public static RefQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the field makes sure the binder mapper is initialized
        DataBinderMapperImpl mapper = g_2.a;
        // attachToRoot follows LayoutInflater: true adds the view to root, and false leaves
        // attaching to the caller.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static RefQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // The framework picks the concrete binding for the layout id, and the cast expects it to
        // be of this type.
        return (RefQuestionsActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.ref_questions_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RefQuestionsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return (RefQuestionsActivityBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.ref_questions_activity, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static RefQuestionsActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Annotated nullable, unlike the non-deprecated bind, so direct callers must check the
        // result.
        return (RefQuestionsActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.ref_questions_activity);
    }
}
