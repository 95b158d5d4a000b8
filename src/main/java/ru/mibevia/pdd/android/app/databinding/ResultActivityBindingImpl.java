/*
 * Binds the result_activity layout: it sets fonts on two captions and the error text and drives
 * two child bindings from included layouts. The constructor maps eleven slots, two of which hold
 * those child bindings, marks both children as contained and calls invalidateAll, which sets bit
 * 0x4 and invalidates both children. onFieldChange turns a whole-object change of child 0 or 1
 * into bit 0x1 or 0x2. executeBindings clears all bits, sets fonts only for 0x4, then runs both
 * children. Lifecycle owner and pending-binding checks are passed on to both children.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import ru.mibevia.pdd.android.app.core.font.FontUtils;

import ru.mibevia.pdd.android.app.R;

public class ResultActivityBindingImpl extends ResultActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven is the array size. The includes recorded at index 2 place the two included
        // layouts inside the slot 2 LinearLayout and put their bindings in slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"result_content_button_container", "result_content"},
            new int[] {7, 8},
            new int[] {R.layout.result_content_button_container, R.layout.result_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6, 9 and 10 are found by id; the remaining slots come from tagged views and the
        // includes.
        sViewsWithIds.put(R.id.dromBrandToolbar, 6);
        sViewsWithIds.put(R.id.adaptive_layout, 9);
        sViewsWithIds.put(R.id.foreground, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ru.mibevia.pdd.core.ui.custom.AdaptiveLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (ru.mibevia.pdd.android.app.databinding.ResultContentBinding) bindings[8]
            , (ru.mibevia.pdd.android.app.databinding.ResultContentButtonContainerBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (ru.mibevia.pdd.core.ui.custom.RootFrameLayout) bindings[0]
            );
        this.captionSubtitle.setTag(null);
        this.captionTitle.setTag(null);
        this.errorsText.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the children's container, so a rebind that a child requests goes
        // through this binding.
        setContainedBinding(this.resultAdditionContentButtonContainer);
        setContainedBinding(this.resultButtonContainer);
        this.root.setTag(null);
        this.widgetRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also drops bits 0x1 and 0x2; the children are invalidated
                // directly below, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        resultButtonContainer.invalidateAll();
        resultAdditionContentButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own bits or either child's bindings are outstanding.
        if (resultButtonContainer.hasPendingBindings()) {
            return true;
        }
        if (resultAdditionContentButtonContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        resultButtonContainer.setLifecycleOwner(lifecycleOwner);
        resultAdditionContentButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the local field ids of the two children; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResultAdditionContentButtonContainer((ru.mibevia.pdd.android.app.databinding.ResultContentBinding) object, fieldId);
            case 1 :
                return onChangeResultButtonContainer((ru.mibevia.pdd.android.app.databinding.ResultContentButtonContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultAdditionContentButtonContainer(ResultContentBinding ResultAdditionContentButtonContainer, int fieldId) {
        // Only BR._all, a change of the whole child, sets a bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With only 0x1 set, executeBindings skips the fonts and just runs the
                    // children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultButtonContainer(ResultContentButtonContainerBinding ResultButtonContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same handling as bit 0x1, here for the button container.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means changes made during this pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        // The captions' and error text's fonts are applied only on a full invalidation, not on child-driven
        // bits 0x1 or 0x2.
        if ((dirtyFlags & 0x4L) != 0) {
            FontUtils.setFont(this.captionSubtitle, this.captionSubtitle.getResources().getString(2131886539));
            FontUtils.setFont(this.captionTitle, this.captionTitle.getResources().getString(2131886537));
            FontUtils.setFont(this.errorsText, this.errorsText.getResources().getString(2131886539));
        }
        // The children run after the parent's own fonts on every pass, whatever bits were set.
        executeBindingsOn(resultButtonContainer);
        executeBindingsOn(resultAdditionContentButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultAdditionContentButtonContainer
        flag 1 (0x2L): resultButtonContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
