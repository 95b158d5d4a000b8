/*
 * Fills the arc binding from a six-slot view array and applies fonts once per invalidation. There
 * are no variables and no observed fields, so one dirty bit stands for a full invalidation.
 * executeBindings sets the font named by font_roboto_regular on the three text views only when
 * that bit is set.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ArcProgress;

public class ArcLayoutBindingImpl extends ArcLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; only the arc and the value container are found by id, going into slots 4
        // and 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_arc, 4);
        sViewsWithIds.put(R.id.value_container, 5);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public ArcLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArcLayoutBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // Slot 0 is the root frame, 1 is progress, 2 is maxProgress and 3 is name; zero local
        // fields are observed.
        super(bindingComponent, root, 0
            , (ArcProgress) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that mapBindings used on the views found without ids.
        this.maxProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied only after invalidateAll, as in the first bind after construction.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call reads the font name from the text view's own resources.
            ru.mibevia.pdd.android.app.core.font.FontUtils.setFont(this.maxProgress, this.maxProgress.getResources().getString(R.string.font_roboto_regular));
            ru.mibevia.pdd.android.app.core.font.FontUtils.setFont(this.name, this.name.getResources().getString(R.string.font_roboto_regular));
            ru.mibevia.pdd.android.app.core.font.FontUtils.setFont(this.progress, this.progress.getResources().getString(R.string.font_roboto_regular));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
