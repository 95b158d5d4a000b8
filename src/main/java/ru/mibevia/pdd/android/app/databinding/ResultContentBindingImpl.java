/*
 * Maps a three-slot tree: the root LinearLayout at 0 and two buttons at 1 and 2, which are handed
 * to the superclass. Construction clears their tags and calls invalidateAll, which sets dirty bit
 * 0x1 and schedules a rebind. executeBindings takes and clears that bit under the lock and sets
 * the fonts only when it was set. ResultActivityBindingImpl keeps an instance as a contained child
 * and runs its bindings from its own pass.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.mibevia.pdd.android.app.core.font.FontUtils;

/**
 * Both buttons get a fixed font when the binding is first invalidated. After that no variable or
 * field can change them.
 */
public class ResultContentBindingImpl extends ResultContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResultContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for indices 0 to 2; with no id map, every slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myErrorsButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 so the first pass applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so an invalidateAll during the font calls is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both buttons take the same font (font_roboto_medium), each path resolved through that
            // button's own Resources.
            FontUtils.setFont(this.myErrorsButton, myErrorsButton.getResources().getString(2131886538));
            FontUtils.setFont(this.nextButton, nextButton.getResources().getString(2131886538));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
