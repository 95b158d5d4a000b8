/*
 * Binds one QuestionItem to a question tab view. It picks the background and text colours from
 * three things: whether an answer is selected, whether result mode is on, and whether this tab is
 * the adapter's selected position. It shows the question number one-based, shows the marker only
 * from position 20 on when enabled, and installs a click listener carrying the position.
 */
package app.main;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.DataBindingItemBinder;

import exam.TabClickCallback;
import app.form.QuestionClickListener;
import app.interop.ComponentWrapper;
import app.paper.QuestionTabsAdapter;
import app.questions.PagerHolder;

import question.model.QuestionItem;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.QuestionTabBinding;

public final class QuestionTabItem extends DataBindingItemBinder {

    @NonNull
    public final ComponentWrapper source;
    @NonNull
    public final TabClickCallback clickListener;
    /**
     * When true, answered tabs are coloured by the question's marked flag instead of by selection.
     */
    public final boolean resultMode;
    public final boolean markerEnabled;

    public TabClickCallback listener;

    public QuestionTabItem(
            @NonNull ComponentWrapper source,
            @NonNull TabClickCallback clickListener,
            boolean resultMode,
            boolean markerEnabled
    ) {
        this.source = source;
        this.clickListener = clickListener;
        this.resultMode = resultMode;
        this.markerEnabled = markerEnabled;
    }

    @Override
    public final void onBind(@NonNull ViewDataBinding binding, int position, @Nullable Object data) {
        QuestionItem question = (QuestionItem) data;
        bind((QuestionTabBinding) binding, position, question);
    }

    public final void bind(@NonNull QuestionTabBinding binding, int position, @Nullable QuestionItem question) {
        // Null data leaves the view exactly as it was.
        if (question == null) return;

        Context context = binding.getRoot().getContext();
        boolean hasSelectedAnswer = question.selectedAnswer != null;
        // source.delegate must be a PagerHolder whose tabsAdapter is a QuestionTabsAdapter, or
        // these casts throw.
        boolean isSelected = position == ((QuestionTabsAdapter) ((PagerHolder) source.delegate).tabsAdapter)
                .selectedPosition;
        // Unboxed when an answered question is shown in result mode, so it must be non-null in
        // that case.
        Boolean marked = question.marked;
        // Stored numbers are zero-based. For example, number 0 is shown as "1".
        int questionPosition = question.number + 1;

        // background color
        int bgColorResId = R.color.paper_number_background_color;
        // Answered in result mode: success colour if marked, fail colour if not. Answered and not
        // selected: plain background. Unanswered and not selected: active-number background. Any
        // selected tab outside result mode keeps the default. Example: unanswered and selected
        // gives the default.
        if (hasSelectedAnswer) {
            if (resultMode) {
                bgColorResId = marked ? R.color.paper_success_color : R.color.paper_fail_color;
            } else if (!isSelected) {
                bgColorResId = R.color.paper_background_color;
            }
        } else if (!isSelected) {
            bgColorResId = R.color.paper_active_number_background_color;
        }

        // text color
        int textColorResId = R.color.paper_main_text_color;
        // In result mode, answered tabs switch to the button text colour to contrast with the
        // success or fail background.
        if (resultMode && hasSelectedAnswer) {
            textColorResId = R.color.paper_button_main_text_color;
        }

        // Example with markers enabled: position 19 hides the marker and position 20 shows it.
        boolean showMarker = markerEnabled && position >= 20;

        binding.rootLayout.setBackgroundColor(context.getColor(bgColorResId));
        // The question button is shown only on the selected tab.
        binding.questionButton.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        binding.questionNumber.setTextColor(context.getColor(textColorResId));
        binding.questionNumber.setText(String.valueOf(questionPosition));
        binding.addMarker.setVisibility(showMarker ? View.VISIBLE : View.GONE);

        // set click listener
        binding.getRoot().setOnClickListener(
                new QuestionClickListener(position, this, 2));
    }

}
