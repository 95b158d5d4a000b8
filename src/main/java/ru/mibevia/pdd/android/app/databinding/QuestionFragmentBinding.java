/*
 * Gives typed, non-null access to the views of the question_fragment layout, and creates that
 * binding either by inflating the layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.question_fragment. When the caller passes no component, DataBindingUtil's default
 * component is used. The concrete subclass finds the views and hands them to the protected
 * constructor, which only stores them.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class QuestionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addFavoriteIcon;

    @NonNull
    public final android.widget.FrameLayout addFavoriteRoot;

    @NonNull
    public final android.widget.TextView addFavoriteText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView answers;

    @NonNull
    public final android.view.View emptySpaceForFab;

    @NonNull
    public final android.widget.LinearLayout noImageQuestionView;

    @NonNull
    public final ru.mibevia.pdd.android.app.question.view.ScalableImageView questionImage;

    @NonNull
    public final android.widget.TextView questionText;

    /**
     * localFieldCount sets how many observed-field slots ViewDataBinding reserves;
     * QuestionFragmentBindingImpl passes 0 because this layout observes nothing.
     */
    protected QuestionFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount, android.widget.ImageView addFavoriteIcon, android.widget.FrameLayout addFavoriteRoot, android.widget.TextView addFavoriteText, androidx.recyclerview.widget.RecyclerView answers, android.view.View emptySpaceForFab, android.widget.LinearLayout noImageQuestionView, ru.mibevia.pdd.android.app.question.view.ScalableImageView questionImage, android.widget.TextView questionText) {
        super(bindingComponent, root_, localFieldCount);
        this.addFavoriteIcon = addFavoriteIcon;
        this.addFavoriteRoot = addFavoriteRoot;
        this.addFavoriteText = addFavoriteText;
        this.answers = answers;
        this.emptySpaceForFab = emptySpaceForFab;
        this.noImageQuestionView = noImageQuestionView;
        this.questionImage = questionImage;
        this.questionText = questionText;
    }
    @NonNull
    public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // Following LayoutInflater rules, the view is added to root only when attachToRoot is
        // true; with false, root only supplies layout parameters, and it may be null.
        return DataBindingUtil.inflate(inflater, R.layout.question_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root view comes back detached and without
        // parent layout parameters, so the caller must add it to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.question_fragment, null, false, component);
    }
    @NonNull
    public static QuestionFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionFragmentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id chooses which binding class is built, so the cast holds only if the view
        // was inflated from question_fragment.
        return (QuestionFragmentBinding)bind(component, view, R.layout.question_fragment);
    }
}
