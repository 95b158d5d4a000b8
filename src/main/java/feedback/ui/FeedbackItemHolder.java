/*
 * Generic feedback row holder whose layout the caller chooses; it looks up no child views.
 */
package feedback.ui;

import android.view.ViewGroup;

import adapter.BaseViewHolder;

public final class FeedbackItemHolder extends BaseViewHolder {
    public FeedbackItemHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
