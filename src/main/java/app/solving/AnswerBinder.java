/*
 * Binds one answer row. It picks colours from whether the row is the chosen answer and whether it
 * is the correct one, then sets the number, text and accessibility description and attaches
 * listeners. Context, flags and colours are kept in mutable fields that each bind overwrites, so
 * these fields only describe the row bound last.
 */
package app.solving;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import adapter.ItemBinder;

import app.base.DelegateAdapter;

import dispatch.ComposedHandler;

import app.solving.items.AnswerViewHolder;

import app.solving.items.ItemData;

import touch.TouchHandler;

import app.form.QuestionClickListener;

public final class AnswerBinder implements ItemBinder {
    public final DelegateAdapter listener;
    public final ComposedHandler callbacks;
    /**
     * The index the row positions are compared against to find the chosen row; null means nothing
     * has been chosen yet.
     */
    public final Integer correctIndex;
    public final boolean showFeedback;
    public final boolean hasSelection;

    public Context context;
    public boolean selected;
    public boolean correct;
    public int textColor;
    public int backgroundColor;

    public AnswerBinder(DelegateAdapter listener, ComposedHandler callbacks, Integer correctIndex, boolean showFeedback) {
        this.listener = listener;
        this.callbacks = callbacks;
        this.correctIndex = correctIndex;
        this.showFeedback = showFeedback;
        // Fixed at construction, so each bind tests the flag instead of the nullable Integer.
        this.hasSelection = correctIndex != null;
    }

    /**
     * Reads the context stored by the latest bind, so it must only run after bindViewHolder has
     * set it. It uses the deprecated one-argument getColor.
     */
    public final int resolveColor(int res) {
        //noinspection deprecation
        return context.getResources().getColor(res);
    }

    @Override
    public final void bindViewHolder(ViewHolder holder, int position, Object item) {
        AnswerViewHolder vh = (AnswerViewHolder) holder;
        ItemData data = (ItemData) item;

        View itemView = vh.itemView;
        TextView answerText = vh.answerText;
        TextView answerNumberText = vh.answerNumberText;
        View buttonRoot = vh.buttonRoot;

        context = itemView.getContext();
        // hasSelection is tested first, so the Integer is unboxed only when it is not null. For
        // example, with correctIndex 2, the row at position 2 is selected.
        selected = hasSelection && position == correctIndex;
        // A row counts as correct when its position equals the item's count field.
        correct = position == data.count;

        // The visible number comes from the item's errorFlag, not from the position; errorFlag 3
        // shows "3.".
        final int nmb = data.errorFlag;
        String answerDescription = context.getString(correct ?
            R.string.paper_correct_answer_description :
            R.string.empty
        );

        // With a selection, the correct row gets the success colours, the selected wrong row gets
        // the fail colour, and every other row gets the defaults. Without a selection, the correct
        // row is highlighted only when showFeedback is set.
        if (hasSelection) {
            if (correct) {
                backgroundColor = resolveColor(R.color.paper_success_color);
                textColor = resolveColor(R.color.paper_button_main_text_color);
            } else {
                backgroundColor = resolveColor(selected ?
                    R.color.paper_fail_color :
                    R.color.paper_answer_background_color
                );
                textColor = resolveColor(selected ?
                    R.color.paper_button_main_text_color :
                    R.color.paper_main_text_color
                );
            }
        } else {
            if (showFeedback && correct) {
                textColor = resolveColor(R.color.paper_button_main_text_color);
                backgroundColor = resolveColor(R.color.paper_success_color);
            } else {
                backgroundColor = resolveColor(R.color.paper_answer_background_color);
                textColor = resolveColor(R.color.paper_main_text_color);
            }
        }

        // Background and content description go on buttonRoot, not on the item view. Rows that are
        // not correct get the R.string.empty resource as their description.
        buttonRoot.setBackgroundColor(backgroundColor);

        answerNumberText.setTextColor(textColor);
        answerText.setTextColor(textColor);
        buttonRoot.setContentDescription(answerDescription);
        answerNumberText.setText(nmb + ".");
        answerText.setText(data.text);

        // Every bind sets new listeners, which replace any left on a recycled view.
        // touch.TouchHandler (kind 5: the answer row) consumes no touch, so the row's click listener below runs.
        itemView.setOnTouchListener(new TouchHandler(5, this));
        // The click listener captures this row's position, so a recycled view always reports the
        // row it now shows.
        itemView.setOnClickListener(new QuestionClickListener(position, this, 4));
    }
}
