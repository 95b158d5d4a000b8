/*
 * Lets item binders work with the ViewDataBinding stored in a DataBindingViewHolder instead of the
 * raw holder, by unwrapping it in bindViewHolder.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DataBindingItemBinder implements ItemBinder
{
    public abstract void onBind(@NonNull ViewDataBinding binding, int position,
                                @NonNull Object object);

    @Override
    public final void bindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position,
                                     @NonNull Object object)
    {
        // Needs a DataBindingViewHolder; any other holder throws ClassCastException.
        onBind(((DataBindingViewHolder)viewHolder).binding, position, object);
    }
}
