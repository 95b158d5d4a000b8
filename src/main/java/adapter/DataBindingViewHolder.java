/*
 * Holder whose binding field carries the ViewDataBinding its root view was inflated from.
 */
package adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class DataBindingViewHolder extends BaseViewHolder
{
    public ViewDataBinding binding;

    public DataBindingViewHolder(View view)
    {
        super(view);
    }
}
