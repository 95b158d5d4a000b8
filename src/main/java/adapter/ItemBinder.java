package adapter;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one data item to a holder; the item must be non-null.
 */
public interface ItemBinder
{
    /**
     * Bind object to ViewHolder on selected position
     *
     * @param viewHolder view holder to bind object
     * @param position position in data set
     * @param object object to bind in ViewHolder
     */
    void bindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull Object object);
}
