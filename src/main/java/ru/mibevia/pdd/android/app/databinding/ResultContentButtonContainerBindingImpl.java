/*
 * Binds the result screen's button container layout. The static id table maps buttons_container to
 * slot 3, and mapBindings fills a four-slot array that the constructor reads by index: slot 0 is
 * the root, slots 1 and 2 are the two buttons, and slot 3 is the container. A single dirty bit
 * drives rebinding: invalidateAll sets it and requests a rebind, and executeBindings takes and
 * clears it under the lock before setting the buttons' text from a string resource. There are no
 * variables or observed fields, so setVariable and onFieldChange store nothing.
 */
package ru.mibevia.pdd.android.app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public class ResultContentButtonContainerBindingImpl extends ResultContentButtonContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is looked up by id; the root and both buttons are read from fixed
        // slots 0 to 2 in the private constructor.
        sViewsWithIds.put(R.id.buttons_container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ResultContentButtonContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot index, 3, plus one. A new slot in the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResultContentButtonContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myErrorsButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // The final invalidateAll marks the binding dirty, so the first executeBindings pass sets
        // the button labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses. The field's all-ones start value also
                // reads as dirty.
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
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // while binding runs sets a fresh bit for the next pass instead of being wiped out
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no variables, the text is set only after a full invalidation, which is the case
        // that sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.myErrorsButton, myErrorsButton.getResources().getString(R.string.faq_dialog_root_my_errors_button_label));
            TextViewBindingAdapter.setText(this.nextButton, nextButton.getResources().getString(R.string.faq_dialog_root_my_errors_button_label));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
