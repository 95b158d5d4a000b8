/*
 * Creates a new feedback view holder on each call, from the given parent group, for the variant
 * fixed at construction. Variant 0 gives a custom field holder, 1 a description holder, and any
 * other value a photo holder.
 */
package app.ui.factories;

import android.view.ViewGroup;

import adapter.ViewHolderFactory;
import feedback.ui.FeedbackCustomFieldHolder;
import feedback.ui.FeedbackDescriptionHolder;
import feedback.ui.FeedbackPhotoHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class QuizItemViewFactory implements ViewHolderFactory {
    public final int variant;

    public QuizItemViewFactory(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup group) {
        switch(this.variant) {
            case 0: {
                return new FeedbackCustomFieldHolder(group);
            }
            case 1: {
                return new FeedbackDescriptionHolder(group);
            }
        }

        // Any variant other than 0 or 1, including negatives, gets a photo holder.
        return new FeedbackPhotoHolder(group);
    }
}
