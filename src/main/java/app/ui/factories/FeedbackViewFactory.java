/*
 * Creates a new view holder on each call, from the given parent group, for the variant fixed at
 * construction. Variant 0 gives a question hint holder, and every other value gives a feedback
 * item holder.
 */
package app.ui.factories;

import android.view.ViewGroup;

import adapter.ViewHolderFactory;
import feedback.ui.FeedbackItemHolder;
import feedback.ui.FeedbackQuestionHintHolder;

import ru.mibevia.pdd.android.app.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedbackViewFactory implements ViewHolderFactory {
    public final int variant;

    public FeedbackViewFactory(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup group) {
        switch(this.variant) {
            case 0: {
                return new FeedbackQuestionHintHolder(group);
            }
        }

        // The fallback holder is built with the focus stealer layout resource.
        return new FeedbackItemHolder(group, R.layout.fdbk_g_item_focus_stealer);
    }
}
