/*
 * Creates a new view holder on each call, from the given parent group, for the variant fixed at
 * construction. Variant 0 gives a feedback email field holder, 1 a feedback photos holder, and any
 * other value an answer holder.
 */
package app.ui.factories;

import android.view.ViewGroup;

import adapter.ViewHolderFactory;
import app.solving.items.AnswerViewHolder;
import feedback.ui.FeedbackEmailFieldHolder;
import feedback.ui.FeedbackPhotosHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class BulletinViewFactory implements ViewHolderFactory {
    public final int variant;

    public BulletinViewFactory(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup group) {
        switch(this.variant) {
            case 0: {
                return new FeedbackEmailFieldHolder(group);
            }
            case 1: {
                return new FeedbackPhotosHolder(group);
            }
        }

        // Any variant other than 0 or 1, including negatives, ends here.
        return new AnswerViewHolder(group);
    }
}
