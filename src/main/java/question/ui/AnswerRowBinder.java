package question.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemBinder;

import answerview.AnswerView;

import app.form.ExamTabHolder;
import app.form.QuestionClickListener;
import app.result.di.ImageAttachmentAdapter;
import app.solving.items.AnswerViewHolder;
import app.solving.items.ItemData;

import questionui.QuestionUiHolder;
import questionui.QuestionUiState;

import ru.mibevia.pdd.android.app.R;

/**
 * The answer rows of one question page (QuestionFragment): binds each row (number, text and the
 * colours of app.solving.AnswerBinder, the paid-theme twin) and hands a tap to
 * QuestionClickListener kind 3 through the row's {@link QuestionUiHolder}, whose tab points at the
 * page's {@link QuestionPresenter}. It is also the {@link AnswerView} that the tap drives: once the
 * result is shown the right row is green and a wrong tapped row red.
 */
public final class AnswerRowBinder implements ItemBinder, AnswerView {

    /** The tab every row belongs to; its target is the page's presenter. */
    public final ExamTabHolder tab = new ExamTabHolder();
    /** The answers list (ImageAttachmentAdapter mode 6) these rows are in. */
    public final ImageAttachmentAdapter list;
    /** Debug mode: the right answer is highlighted before any answer. */
    public final boolean showFeedback;
    /** The row of the tapped answer (null: none yet). */
    public Integer selectedRow;
    /** Whether the result (right and wrong rows) is shown. */
    public boolean revealed;
    public boolean loading;

    public AnswerRowBinder(ImageAttachmentAdapter list, boolean showFeedback) {
        this.list = list;
        this.showFeedback = showFeedback;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        AnswerViewHolder vh = (AnswerViewHolder) holder;
        ItemData data = (ItemData) item;
        Context context = vh.itemView.getContext();
        // data.count is the right answer's row, data.errorFlag the answer's number.
        int row = data.errorFlag - 1;
        boolean correct = row == data.count;
        boolean selected = selectedRow != null && selectedRow == row;
        int background = R.color.paper_answer_background_color;
        int text = R.color.paper_main_text_color;
        if ((revealed || showFeedback) && correct) {
            background = R.color.paper_success_color;
            text = R.color.paper_button_main_text_color;
        } else if (revealed && selected) {
            background = R.color.paper_fail_color;
            text = R.color.paper_button_main_text_color;
        }
        //noinspection deprecation
        vh.buttonRoot.setBackgroundColor(context.getResources().getColor(background));
        //noinspection deprecation
        vh.answerText.setTextColor(context.getResources().getColor(text));
        //noinspection deprecation
        vh.answerNumberText.setTextColor(context.getResources().getColor(text));
        vh.buttonRoot.setContentDescription(context.getString(correct
                ? R.string.paper_correct_answer_description : R.string.empty));
        vh.answerNumberText.setText(data.errorFlag + ".");
        vh.answerText.setText(data.text);
        vh.buttonRoot.setSelected(selected);

        QuestionUiHolder rowHolder = new QuestionUiHolder();
        QuestionUiState state = new QuestionUiState();
        state.tab = tab;
        state.index = row;
        rowHolder.binding.state = state;
        // The tapped answer is the row's 1-based answer number.
        vh.itemView.setOnClickListener(new QuestionClickListener(data.errorFlag, rowHolder, 3));
    }

    @Override
    public void showResult() {
        revealed = true;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void showAnswer(int index, int checkedAnswer, boolean isCorrect, boolean revealPending) {
        selectedRow = index;
        list.notifyChanged();
    }
}
