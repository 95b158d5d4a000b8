/*
 * Caches the three views of one answer row, inflated from the answer item layout, so binding code
 * can set text and click handling without repeated lookups.
 */
package app.solving.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

public final class AnswerViewHolder extends BaseViewHolder {

    public final FrameLayout buttonRoot;
    public final TextView answerNumberText;
    public final TextView answerText;

    /**
     * Each lookup fails fast with an exception if the layout lacks the id, and each cast fails if
     * the view type differs, so layout edits must keep these ids and types.
     */
    public AnswerViewHolder(ViewGroup parent) {
        super(parent, R.layout.solving_answer_item);
        View faultView = itemView.findViewById(R.id.button_root);
        Intrinsics.checkNotNullExpressionValue(faultView, "findView(...)");
        buttonRoot = (FrameLayout) faultView;
        View rightView = itemView.findViewById(R.id.answer_number_text);
        Intrinsics.checkNotNullExpressionValue(rightView, "findView(...)");
        answerNumberText = (TextView) rightView;
        View testView = itemView.findViewById(R.id.answer_text);
        Intrinsics.checkNotNullExpressionValue(testView, "findView(...)");
        answerText = (TextView) testView;
    }
}
