/*
 * Abstract data-binding base for a layout that includes the recycler tab layout. It exposes the
 * nested binding as tabBinding and registers one local field with the superclass.
 */
package solving.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTabBindingBase extends ViewDataBinding {
    public final RecyclerTabLayoutBinding tabBinding;

    public RecyclerTabBindingBase(
            final DataBindingComponent dataBindingComponent,
            final View root,
            final RecyclerTabLayoutBinding tabBinding
    ) {
        super(dataBindingComponent, root, 1);
        this.tabBinding = tabBinding;
    }
}
