/*
 * Holds the hint row. After fdbk_g_item_question_hint is handed to BaseViewHolder, it finds the
 * RelativeLayout container, the hint TextView and the close ImageView in itemView. The three
 * references are final and set once per holder. When the list recycles this holder, it keeps
 * pointing at the same views, and only their content needs binding again.
 */
package feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class FeedbackQuestionHintHolder extends BaseViewHolder {
    public final RelativeLayout hintContainer;
    public final TextView hintText;
    public final ImageView closeButton;

    public FeedbackQuestionHintHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.fdbk_g_item_question_hint);
        View containerView = itemView.findViewById(R.id.fdbk_hint_container);
        Intrinsics.d(containerView, "findView(...)");
        this.hintContainer = (RelativeLayout) containerView;
        View hintView = itemView.findViewById(R.id.fdbk_hint);
        Intrinsics.d(hintView, "findView(...)");
        this.hintText = (TextView) hintView;
        View closeView = itemView.findViewById(R.id.fdbk_hint_close);
        Intrinsics.d(closeView, "findView(...)");
        this.closeButton = (ImageView) closeView;
    }
}
