/*
 * Concrete binding for a layout whose root FrameLayout includes recycler_tab_layout; its only job
 * is keeping that included binding in step. mapBindings fills 2 slots: slot 0 holds the root and
 * slot 1 the included RecyclerTabLayoutBinding. Both go to the superclass together with one
 * observed field. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the
 * include. executeBindings clears mDirtyFlags and then runs the include's pending bindings.
 */
package ru.mibevia.pdd.android.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class QuestionsTabLayoutBindingV21Impl extends QuestionsTabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the slot of the parent view; the include named recycler_tab_layout is
        // inflated from that layout into slot 1.
        sIncludes.setIncludes(0, new String[] {"recycler_tab_layout"}, new int[] {1}, new int[] {ru.mibevia.pdd.android.app.R.layout.recycler_tab_layout});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public QuestionsTabLayoutBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuestionsTabLayoutBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0 for the include, which routes its changes to case 0
        // of onFieldChange.
        super(bindingComponent, root, 1
            , (ru.mibevia.pdd.android.app.databinding.RecyclerTabLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mainAppbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 an include change; neither updates
                // any view here, because executeBindings only runs the include.
                mDirtyFlags = 2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty flags, so pending work there counts as pending here even
        // when mDirtyFlags is 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ru.mibevia.pdd.android.app.databinding.RecyclerTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeInclude(ru.mibevia.pdd.android.app.databinding.RecyclerTabLayoutBinding Include, int fieldId) {
        // field id 0 stands for a change of all fields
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
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings as part of this pass, whatever the
        // flags were.
        executeBindingsOn(include);
    }
}
