package app.di8;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares the dashboard's blocks: the dashboard shows one block of each kind, so two items are
 * the same block when they are of the same class, and unchanged when they are equal.
 */
public final class DashboardDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final DashboardDiffCallback INSTANCE = new DashboardDiffCallback();

    private DashboardDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.getClass() == newItem.getClass();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
