/*
 * Concrete data binding for the solving tab layout, which includes solving_recycler_tab_layout as
 * a nested binding. Its own dirty bits combine with the nested binding's state. Invalidating or
 * executing this binding also invalidates or executes the nested one, and lifecycle owners are
 * passed down to it.
 */
package solving.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.mibevia.pdd.android.app.R;

public final class SolvingTabBindingImpl extends RecyclerTabBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(2)).setIncludes(0, new String[] { "solving_recycler_tab_layout" }, new int[] { 1 }, new int[] { R.layout.solving_recycler_tab_layout });
    }

    public SolvingTabBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final RecyclerTabLayoutBinding recyclerTabLayoutBinding) {
        super(dataBindingComponent, view, recyclerTabLayoutBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.tabBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked while the lock is held; the nested binding is queried only after the lock is
            // released.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, separate from bit 0x1, which onFieldChange sets.
            this.mDirtyFlags = 2L;
        }
        this.tabBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only a change on local field 0 with field id 0 sets bit 0x1; every other change is
        // ignored.
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
