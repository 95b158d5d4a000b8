package ru.mibevia.pdd.android.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the questions range screen ({@code activity_questions_range}): the container the
 * screen adds its content to.
 */
public abstract class ActivityQuestionsRangeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootView;

    protected ActivityQuestionsRangeBinding(@Nullable DataBindingComponent bindingComponent, View root,
            int localFieldCount, FrameLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
}
