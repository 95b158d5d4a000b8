/*
 * Holds the problem-description input of a feedback row. It passes the parent and the
 * fdbk_g_item_feedback_field layout up, then finds fdbk_problem_description and keeps it cast to
 * DromEditTextView.
 */
package feedback.ui;

import android.view.View;
import android.view.ViewGroup;

import adapter.BaseViewHolder;

import com.norlavia.android.alrevio.widget.form.DromEditTextView;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class FeedbackDescriptionHolder extends BaseViewHolder {
    public final DromEditTextView descriptionInput;

    public FeedbackDescriptionHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.fdbk_g_item_feedback_field);
        View descriptionView = itemView.findViewById(R.id.fdbk_problem_description);
        Intrinsics.d(descriptionView, "findView(...)");
        this.descriptionInput = (DromEditTextView) descriptionView;
    }
}
