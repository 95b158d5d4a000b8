package adapter;

import androidx.annotation.NonNull;

import w1.c1_2;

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
    void bindViewHolder(@NonNull c1_2 viewHolder, int position, @NonNull Object object);
}
