package adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import w1.c1_2;

/**
 * Binder for data-binding holders; subclasses get the binding directly instead of the holder.
 */
public abstract class DataBindingItemBinder implements ItemBinder
{
    public abstract void onBind(@NonNull ViewDataBinding binding, int position,
                                @NonNull Object object);

    @Override
    public final void bindViewHolder(@NonNull c1_2 viewHolder, int position,
                                     @NonNull Object object)
    {
        // Only works with holders that are DataBindingViewHolder instances; any other holder
        // throws ClassCastException.
        onBind(((DataBindingViewHolder)viewHolder).binding, position, object);
    }
}
