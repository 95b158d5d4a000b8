/*
 * Fills the auth binding from a three-slot view array: the root linear layout in slot 0, the
 * main_appbar include in slot 1 and the fragment container in slot 2. Dirty bit 0 records a change
 * reported by the app bar, and bit 1 records a full invalidation. executeBindings sets nothing
 * itself; it only clears the flags and runs the app bar binding. Invalidation, pending checks and
 * the lifecycle owner are also forwarded to the app bar binding.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public class AuthActivityBindingImpl extends AuthActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"main_appbar"}, new int[]{1}, new int[] {R.layout.main_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets bit 1 alone.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public AuthActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthActivityBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to the app bar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mainAppbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar also counts as pending here.
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainAppbar((ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAppbar(MainAppbarBinding MainAppbar, int fieldId) {
        // Only field id 0 marks bit 0 and triggers a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped under the lock; the snapshot is not read, since the only work is
            // running the app bar binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainAppbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): mainAppbar
        flag 1 (0x2L): null
    flag mapping end*/
}
