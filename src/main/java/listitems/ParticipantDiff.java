package listitems;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares two rows of the marathon participants list (app.holder.ComponentHolder kind 3): the same
 * row when the items are equal, the same content when they are equal too (the rows are immutable
 * values).
 */
public final class ParticipantDiff extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
