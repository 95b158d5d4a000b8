/*
 * Data binding for a layout that holds only a RecyclerTabLayoutNoUpdate and has no variables or
 * observed fields, so its dirty state is a single flag.
 */
package solving.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.solving.question.ui.widget.RecyclerTabLayoutNoUpdate;

public final class RecyclerTabLayoutBinding extends ViewDataBinding {
    public long mDirtyFlags;
    public final RecyclerTabLayoutNoUpdate recyclerTabLayout;

    public RecyclerTabLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerTabLayoutNoUpdate recyclerTabLayout) {
        super(dataBindingComponent, view, 0);
        this.recyclerTabLayout = recyclerTabLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // mDirtyFlags is 1 after invalidateAll and 0 after executeBindings, and
            // hasPendingBindings reports which of the two holds. Every access locks this binding.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so changes are never acted on.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
