/*
 * Item binder whose behaviour depends on the type given at construction. Type 0 works with a
 * MarathonRatingDividerHolder and a MarathonUserResult element; any other type works with a
 * FeedbackItemHolder and a Void element.
 */
package marathon.ui;

import ru.mibevia.pdd.android.app.marathon.ui.MarathonRatingDividerHolder;

import adapter.ItemBinder;

import app.marathon.MarathonUserResult;

import feedback.ui.FeedbackItemHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class MarathonItemBinder implements ItemBinder {
    public final int type;

    public MarathonItemBinder(int type) {
        this.type = type;
    }

    @Override // adapter.ItemBinder
    public final void bindViewHolder(RecyclerView.ViewHolder v, int position, Object element) {
        // The casts throw ClassCastException if an adapter pairs this binder with a holder or
        // element of another class, so the type passed in must match the rows it is used for.
        switch (type) {
            case 0:
                MarathonRatingDividerHolder holder = (MarathonRatingDividerHolder) v;
                MarathonUserResult result = (MarathonUserResult) element;
                break;

            default:
                FeedbackItemHolder feedbackHolder = (FeedbackItemHolder) v;
                Void empty = (Void) element;
                break;
        }
    }
}
