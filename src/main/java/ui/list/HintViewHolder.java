/*
 * View holder for a hint row. It inflates hint_item and caches the title, the description and the
 * correct-answer text views that PaperHintAdapter fills.
 */
package ui.list;

import adapter.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

public final class HintViewHolder extends BaseViewHolder {

    public final TextView hintCorrectAnswer;
    public final TextView hintDescription;
    public final TextView hintTitle;

    public HintViewHolder(ViewGroup container) {
        // super inflates the layout and sets itemView; the lookups below depend on it.
        super(container, R.layout.hint_item);

        View findView = itemView.findViewById(R.id.hint_title);
        this.hintTitle = (TextView) findView;

        View findView2 = itemView.findViewById(R.id.hint_description);
        this.hintDescription = (TextView) findView2;

        View findView3 = itemView.findViewById(R.id.hint_correct_answer_text);
        this.hintCorrectAnswer = (TextView) findView3;
    }
}
