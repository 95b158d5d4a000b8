/*
 * Concrete binding for recycler_tab_layout, where the tab strip is itself the root: mapBindings
 * fills a single slot and the constructor passes it to the parent as tabs. With no variables or
 * observed fields, the dirty flag alone records whether a pass is pending.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.mibevia.pdd.android.app.core.widget.RecyclerTabLayoutNoUpdate;

public class RecyclerTabLayoutBindingImpl extends RecyclerTabLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public RecyclerTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, since the only bound view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerTabLayoutNoUpdate) bindings[0]);
        // tabs is assigned by super, so its tag can only be cleared afterwards.
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
